package app.faceverify

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import app.chat2.AppUtils2
import com.probe.phone.R

/**
 * A top bar's clickable content, picked by [kind] (announcement.ContentLambda 2).
 * 12: the navigation icon — the back arrow, whose tap runs [onClick].
 */
class ClickContentLambda(private val kind: Int, private val onClick: () -> Unit) : (z0.n_2, Int) -> Unit {
    override fun invoke(composer: z0.n_2, changed: Int) {
        when (kind) {
            12 -> IconButton(onClick = onClick) { Icon(AppUtils2.backIcon(), contentDescription = stringResource(R.string.action_back)) }
            else -> throw IllegalArgumentException("ClickContentLambda kind $kind")
        }
    }
}
