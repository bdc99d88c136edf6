// Stand-in for kotlin-reflect's ClassId under the invented name ids.ClassId: a class's package and relative name.
package ids

data class ClassId(val packageName: String, val relativeName: String)
