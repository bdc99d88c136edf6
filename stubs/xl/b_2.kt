// Stand-in for kotlin-reflect's ClassId under R8's name xl.b_2: joined with app.classid.ClassId;
// f() = the outer class's id (null for a top-level class), i() = the short class name.
package xl

class b_2(packageName: app.classid.PackageName, relativeClassName: app.classid.Name) :
    app.classid.ClassId(packageName, relativeClassName) {
    /** The package (R8's g) and the relative class name (h). */
    fun g(): app.classid.PackageName = packageName
    fun h(): f_2 = f_2(relativeClassName.asString())

    /** The short class name (the last part of the relative name). */
    fun i(): f_2 = f_2(relativeClassName.asString().substringAfterLast('.'))

    fun f(): b_2? {
        val outer = relativeClassName.asString().substringBeforeLast('.', "")
        return if (outer.isEmpty()) null else b_2(packageName, app.classid.Name(outer))
    }
}
