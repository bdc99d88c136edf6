// Stand-in for kotlin-reflect's function descriptor as its operator checks see it, under the
// invented name app.members.MemberInfo.
package app.members

interface MemberInfo {
    val name: String
}
