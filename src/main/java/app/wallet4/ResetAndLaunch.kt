/*
 * Packs a group membership reload into one callback that takes no arguments. Both constructors
 * store the same fields and record in variant which argument order they were given. invoke then
 * uses that flag to call the MembershipListLoader constructor that takes the same order.
 */
package app.wallet4

import androidx.compose.runtime.MutableState
import app.chat.model.GroupMember
import app.chat.model.GroupRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback that clears [state] and launches a [MembershipListLoader] on [scope].
 * The two constructors pass the loader its arguments in different orders.
 */
class ResetAndLaunch : () -> Unit {
    /**
     * 0 for the constructor that takes member first, 1 for the one that takes repository first. It
     * is fixed at construction and read only by invoke.
     */
    val variant: Int
    val scope: CoroutineScope
    val state: MutableState<String?>
    val member: GroupMember
    val repository: GroupRepository
    val groupId: String
    val resultState: MutableState<String?>

    constructor(
        scope: CoroutineScope,
        state: MutableState<String?>,
        member: GroupMember,
        repository: GroupRepository,
        groupId: String,
        resultState: MutableState<String?>
    ) {
        variant = 0
        this.scope = scope
        this.state = state
        this.member = member
        this.repository = repository
        this.groupId = groupId
        this.resultState = resultState
    }

    constructor(
        scope: CoroutineScope,
        state: MutableState<String?>,
        repository: GroupRepository,
        groupId: String,
        member: GroupMember,
        resultState: MutableState<String?>
    ) {
        variant = 1
        this.scope = scope
        this.state = state
        this.repository = repository
        this.groupId = groupId
        this.member = member
        this.resultState = resultState
    }

    override fun invoke() {
        // Cleared before the launch, so the state is already null when invoke returns. The loader
        // runs later on scope and receives the launched coroutine's own scope.
        state.value = null
        when (variant) {
            0 -> scope.launch {
                MembershipListLoader(member, repository, groupId, resultState).invoke(this)
            }
            else -> scope.launch {
                MembershipListLoader(repository, groupId, member, resultState).invoke(this)
            }
        }
    }
}
