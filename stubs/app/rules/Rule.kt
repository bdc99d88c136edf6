// Stand-in for kotlin-reflect's operator Check under the invented name app.rules.Rule: a
// description and the test of a member against it.
package app.rules

import app.members.MemberInfo

interface Rule {
    val description: String
    fun isSatisfiedBy(member: MemberInfo): Boolean
}
