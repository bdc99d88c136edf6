// Stand-in for kotlin-reflect's VersionRequirementTable under R8's name ul.f_2: a = EMPTY, the table of a class
// proto that lists no requirements.
package ul

class f_2 {
    companion object {
        @JvmField
        val a = f_2()
    }
}
