// Stand-in for kotlin-reflect's SyntheticJavaPartsProvider under the invented name
// synthetic.SyntheticExtension: the plain provider, which generates no nested classes.
package synthetic

open class SyntheticExtension {
    open fun generateNestedClasses(context: Any?, owner: Any?, name: app.classid.Name, result: listing.ListFactory.Builder) {}
}
