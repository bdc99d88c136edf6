/*
 * Holds three suspend routines: connecting a RoomSession, inviting group members, and turning
 * wallet account error codes into user messages. Only invite uses the GroupRepository. When
 * launched as a coroutine, the object runs invite with the argument list stored by its secondary
 * constructor, so that constructor must have been used. The primary constructor leaves the list
 * empty, and indexing it then throws. connect serializes on the room's state lock, replaces the
 * room's coroutine scope, then waits on a separately launched connect job and rethrows its
 * failure.
 */
package app.room

import androidx.compose.runtime.MutableState
import app.chat.model.GroupInfo
import app.chat.model.GroupRepository
import app.connect.ConnectOptions
import app.connect.PeerConnectionConfig
import app.core.ChatContext
import app.wallet5.WithdrawViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class RoomConnectCoroutine(
    private val groupRepository: GroupRepository) : suspend (CoroutineScope) -> Unit {
    /**
     * Empty unless the secondary constructor filled it; invoke reads it by index.
     */
    private var inviteArgs: List<Any?> = emptyList()

    /** The group invite dialog's coroutine (RelayCallbackLambda 1): launched, it runs [invite] with these values. */
    constructor(
        repository: GroupRepository, groupId: String, userIds: List<*>, loading: MutableState<*>, groupInfo: MutableState<*>,
        members: MutableState<*>, showDialog: MutableState<*>, error: MutableState<*>, continuation: Continuation<*>?,
    ) : this(repository) {
        inviteArgs = listOf(groupId, userIds, groupInfo, members, loading, error, showDialog)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val a = inviteArgs
        // The indices follow the order built at construction, so slot 4 is the loading flag and
        // slot 6 the dialog flag, matching invite's parameter order.
        invite(a[0] as String, a[1] as List<String>, a[2] as MutableState<GroupInfo?>, a[3] as MutableState<List<app.chat.model.GroupMember>>,
            a[4] as MutableState<Boolean>, a[5] as MutableState<String?>, a[6] as MutableState<Boolean>)
    }

    suspend fun connect(
        room: RoomSession,
        options: ConnectOptions,
        url: String,
        token: String
    ) {
        coroutineScope {
            // This is a fast rejection before taking the lock; the check is repeated under the
            // lock because another caller may change the state in between.
            if (room.state != BalanceSnapshot.DISCONNECTED) {
                throw IllegalStateException("Room.connect attempted while room is not disconnected!")
            }

            val config: PeerConnectionConfig
            room.stateLock.withLock {
                if (room.state != BalanceSnapshot.DISCONNECTED) {
                    throw IllegalStateException("Room.connect attempted while room is not disconnected!")
                }

                // cancel the previous scope, if there is one, and wait for it to finish
                val previousScope = try {
                    // An uninitialised scope means no earlier connect, so there is nothing to
                    // cancel.
                    room.coroutineScope
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (previousScope != null) {
                    val previousJob = previousScope.coroutineContext.job
                    room.coroutineScope.cancel()
                    // Joining before the state changes ensures the old scope's coroutines,
                    // including its event collector, have finished before new ones start.
                    previousJob.join()
                }

                room.state = BalanceSnapshot.CONNECTING

                room.connectOptions = options
                // A SupervisorJob keeps one failing child, such as the connect job, from
                // cancelling the event collector launched below.
                room.coroutineScope = CoroutineScope(room.scopeContext + SupervisorJob())

                val engine = room.engine
                config = PeerConnectionConfig(
                    engine.enabled,
                    room.components.mediaFactory,
                    room.components.mediaOptions,
                    room.components.engineFactory,
                    room.components.engineOptions
                )

                // The engine's scope is rebuilt only when an earlier cancel has left it inactive.
                if (!engine.scope.isActive) {
                    engine.scope = CoroutineScope(engine.context + SupervisorJob())
                }

                // Started while the lock is still held, so event collection begins before the
                // connect job is launched.
                room.coroutineScope.launch {
                    room.collectEvents()
                }
            }

            // failures are picked up from the job's completion below
            val handler = CoroutineExceptionHandler { _, _ -> }
            // The job lives in room.coroutineScope, not this coroutineScope, so cancelling the
            // caller does not reach it through parenthood; the registration below covers that
            // case.
            val job = room.coroutineScope.launch(room.connectContext + handler) {
                room.connectInternal(url, token, options, config)
            }

            // If the caller's scope job completes first, the connect job is cancelled with
            // ABORTED, keeping the caller's cause.
            val connectRegistration = coroutineContext.job.invokeOnCompletion {
                job.cancel(CancellationException("ABORTED", it))
            }

            var error: Throwable? = null
            job.invokeOnCompletion {
                // Disposing stops the ABORTED cancellation from firing after the job has already
                // finished.
                connectRegistration.dispose()
                // Null when connectInternal returned normally; a CancellationException when the
                // job was cancelled.
                error = it
            }
            job.join()

            // Rethrowing makes connect fail with the same exception that the connect job ended
            // with.
            error?.let { throw it }
        }
    }

    suspend fun invite(
        chatId: String,
        inputAddresses: List<String>,
        groupInfoState: MutableState<GroupInfo?>,
        groupMembers: MutableState<List<app.chat.model.GroupMember>>,
        inviteLoading: MutableState<Boolean>,
        inviteError: MutableState<String?>,
        showInviteDialog: MutableState<Boolean>
    ) {
        val result =
            groupRepository.inviteMembers(chatId, inputAddresses)

        // Cleared on both outcomes, once the repository call has returned.
        inviteLoading.value = false

        if (result.isFailure) {
            val error = result.exceptionOrNull()
            // A null exception or message falls back to the generic text.
            inviteError.value = error?.message ?: "Invite failed"
        } else {

            showInviteDialog.value = false
            // Members are reloaded before group info, so the member list updates first.
            val updatedMembers =
                groupRepository.getGroupMembers(chatId)
            groupMembers.value = updatedMembers

            // Refresh group info
            val group =
                groupRepository.getGroupInfo(chatId)
            groupInfoState.value = group
        }
    }

    suspend fun withdraw(
        accountState: MutableState<app.wallet5.AccountUiState>,
        errorMessageMaximumWalletsReached: String,
        inviteError: String,
        inviteErrorGoogleServices: String,
        alreadyBoundEmailMessage: String,
        errorMessageWrongSeedPhrase: String,
        chatContext: ChatContext,
        walletViewModel: WithdrawViewModel
    ) {
        // Nothing is done without a pending error.
        val error = accountState.value.error ?: return


        val translatedError = when {
            error == "wallet_limit_reached" -> errorMessageMaximumWalletsReached
            error == "switch_failed" -> inviteError
            error == "login_failed" -> inviteErrorGoogleServices
            error.startsWith("already_bound:") -> {
                val source = error.substringAfter("already_bound:")
                if (source.contains("@")) {
                    alreadyBoundEmailMessage.replace("%1\$s", source)
                } else {
                    errorMessageWrongSeedPhrase.replace("%1\$s", source)
                }
            }

            else -> {
                // Unrecognised codes are shown as they are.
                error
            }
        }
        // The message is shown before the view model's error is cleared; clearing stops the same
        // code being shown again.
        chatContext.showMessage(translatedError)

        // Clear the error state
        walletViewModel.mutableState.update { it.copy(error = null) }
    }
}
