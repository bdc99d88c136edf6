// Stand-in for kotlin-reflect's DeserializedMemberScope under R8's name lm.p_2: m() = getClassNames (the short names
// of the classes it holds).
package lm

class p_2(private val classNames: Set<xl.f_2>) {
    fun m(): Set<xl.f_2> = classNames
}
