/*
 * Runs one of two group repository calls, chosen by mode, for the given key, then calls onDone
 * after that call returns.
 */
package app.wallet4

import app.chat.model.GroupRepository

class DeferredActionJob(
    private val mode: Int,
    private val repository: GroupRepository,
    private val key: String,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        // Mode 0 leaves the group; any other value, such as 1 or -1, dismisses it.
        if (mode == 0) repository.leaveGroup(key) else repository.dismissGroup2(key)
        // Skipped if the repository call throws.
        onDone()
    }
}
