// Stand-in for kotlin-reflect's ClassDescriptorFactory under R8's name bl.c_2: a(classId) = createClass (a fictitious
// class it makes for that id, or null).
package bl

fun interface c_2 {
    fun a(classId: xl.b_2): cl.c0_2?
}
