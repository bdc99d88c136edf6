// Stand-in for kotlin-reflect's Name under R8's name xl.f_2: the same simple name as
// app.classid.Name (joined), b() is asString().
package xl

class f_2(value: String) : app.classid.Name(value) {
    fun b(): String = asString()

    companion object {
        /** Name.identifier */
        @JvmStatic
        fun e(name: String): f_2 = f_2(name)
    }
}
