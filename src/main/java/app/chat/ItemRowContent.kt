package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.presets.Dimens
import app.wallet4.FriendRequest
import app.wallet4.FriendRequestContent

/**
 * A lazy list's row at an index of [items] (the lowered item content of relay.RelayDispatchLambda's
 * lists). Kind 1: a friend request, its cancel, accept and decline handed the request. Kind 3: a text
 * entry, bold when it is [second], a tap handing it to [first] and its close button to [third].
 */
class ItemRowContent(
    private val items: List<*>,
    private val first: Function1<*, *>,
    private val second: Any?,
    private val third: Function1<*, *>,
    private val kind: Int,
) : (Any?, Int, Any?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val item = items[index]
        if (kind == 1) {
            val request = item as FriendRequest
            FriendRequestContent(
                request,
                { (first as (Any?) -> Any?)(request) },
                { (second as (Any?) -> Any?)(request) },
                { (third as (Any?) -> Any?)(request) },
            )
        } else {
            val entry = item as String
            Row(Modifier.fillMaxWidth().clickable { (first as (Any?) -> Any?)(entry) }.padding(Dimens.spacing)) {
                Text(entry, modifier = Modifier.weight(1f), fontWeight = if (entry == second) FontWeight.Bold else FontWeight.Normal)
                IconButton(onClick = { (third as (Any?) -> Any?)(entry) }) { Icon(Icons.Default.Close, contentDescription = null) }
            }
        }
    }
}
