/*
 * Serves as a two-string callback that starts a join run in the given scope when a meeting id is
 * present, or shows a short toast otherwise.
 */
package app.wallet4

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JoinGroupAction(
    private val meetingId: String?,
    private val context: Context,
    private val scope: CoroutineScope,
    private val token: String,
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // A whitespace-only id counts as blank and takes the toast branch.
        if (meetingId != null && !meetingId.isBlank()) {
            val runner = androidx.room.d_2(context, p1, meetingId, token, p2, null, 16)
            // The run is started in the caller's scope, so cancelling that scope cancels it.
            scope.launch { runner.invoke(this) }
        } else {
            Toast.makeText(context, "仅群会议可加入", Toast.LENGTH_SHORT).show()
        }
    }
}
