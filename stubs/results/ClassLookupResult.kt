// Stand-in for kotlin-reflect's KotlinClassLookupResult under the invented name
// results.ClassLookupResult: found (lazyjava.ClassFoundResult), not found, or synthetic.
package results

abstract class ClassLookupResult
