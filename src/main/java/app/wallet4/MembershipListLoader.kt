package app.wallet4

import app.chat.model.GroupMember
import app.chat.model.GroupRepository
import z0.v0_2

class MembershipListLoader(
    private val variant: Int,
    private val repository: GroupRepository,
    private val roomId: String,
    private val membership: GroupMember,
    private val listState: v0_2<List<GroupMember>>,
) {
    suspend fun run() {
        if (variant == 0) {
            // Toggles the role: level 2 becomes "member", any other level becomes "admin".
            val role = if (membership.roleLevel == 2) "member" else "admin"
            repository.setMemberRole(roomId, membership.userID, role)
        } else {
            repository.muteMember(roomId, membership.userID, 3600L)
        }
        // Either branch reloads the full member list so the list reflects the change.
        listState.value = repository.getGroupMembers(roomId)
    }
}
