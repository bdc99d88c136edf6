// Stand-in for kotlin-reflect's CompanionObjectMapping under R8's name wk.d_2: a = the ids of the
// built-in classes whose companion objects are mapped intrinsically (the number types and Char,
// String, Enum in package kotlin).
package wk

object d_2 {
    @JvmField
    val a: Set<xl.b_2> = listOf("Char", "Byte", "Short", "Int", "Float", "Long", "Double", "String", "Enum")
        .map { xl.b_2(app.classid.PackageName("kotlin"), app.classid.Name(it)) }.toSet()
}
