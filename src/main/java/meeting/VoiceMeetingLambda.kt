package meeting

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.wallet4.VoiceMeetingStarter
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 2: the group list's voice meeting section (app.wallet4.MeetingContent, admins only; lowered item
 * content): its button starts the group's meeting through VoiceMeetingStarter, as the group screen's
 * does; a failure it reports into [meetingState] shows under it.
 */
class VoiceMeetingLambda(
    private val scope: CoroutineScope, private val groupId: String, private val context: Context,
    private val groupState: MutableState<Any?>, private val meetingState: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        TextButton(onClick = { scope.launch { VoiceMeetingStarter(0, context, groupId, groupState, meetingState).invoke(this) } }) {
            Text(stringResource(R.string.group_voice_meeting))
        }
        (meetingState.value as? String)?.let { Text(it) }
        return Unit
    }
}
