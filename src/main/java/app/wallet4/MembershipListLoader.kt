package app.wallet4

import app.chat.model.GroupMember
import app.chat.model.GroupRepository
import z0.v0_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MembershipListLoader(
    private val variant: Int,
    private val repository: GroupRepository,
    private val roomId: String,
    private val membership: GroupMember,
    private val listState: v0_2<List<GroupMember>>,
) {
    /** Where the forms ResetAndLaunch builds put the action's outcome: its failure's message, or null once it succeeded. */
    private var resultState: MutableState<String?>? = null

    /** The role toggle (variant 0) whose outcome goes to [resultState] (ResetAndLaunch variant 0). */
    constructor(membership: GroupMember, repository: GroupRepository, roomId: String, resultState: MutableState<String?>) :
        this(0, repository, roomId, membership, v0_2(emptyList())) { this.resultState = resultState }

    /** The one-hour mute (variant 1) whose outcome goes to [resultState] (ResetAndLaunch variant 1). */
    constructor(repository: GroupRepository, roomId: String, membership: GroupMember, resultState: MutableState<String?>) :
        this(1, repository, roomId, membership, v0_2(emptyList())) { this.resultState = resultState }

    /** Runs the action in [scope]'s coroutine and writes its outcome to the result state. */
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val outcome = if (variant == 0) {
            repository.setMemberRole(roomId, membership.userID, if (membership.roleLevel == 2) "member" else "admin")
        } else {
            repository.muteMember(roomId, membership.userID, 3600L)
        }
        resultState?.value = outcome.exceptionOrNull()?.let { it.message ?: it.toString() }
    }

    suspend fun run() {
        val outcome = if (variant == 0) {
            // Toggles the role: level 2 becomes "member", any other level becomes "admin".
            val role = if (membership.roleLevel == 2) "member" else "admin"
            repository.setMemberRole(roomId, membership.userID, role)
        } else {
            repository.muteMember(roomId, membership.userID, 3600L)
        }
        resultState?.value = outcome.exceptionOrNull()?.let { it.message ?: it.toString() }
        // Either branch reloads the full member list so the list reflects the change.
        listState.value = repository.getGroupMembers(roomId)
    }
}
