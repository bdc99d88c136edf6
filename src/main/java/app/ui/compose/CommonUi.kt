package app.ui.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier

/** The account settings page's shared pieces, as its lowered lines call them (composer and flags last). */
object CommonUi {
    /** A confirmation: [title] and [message], a [secondLabel] button ([onSecond]) and a [confirmLabel] button ([onConfirm]); [onDismiss] closes it. */
    @JvmStatic
    fun confirmDialog(
        onDismiss: kk.ClickAction, title: String, message: String, secondLabel: String, onSecond: kk.ClickAction,
        confirmLabel: String, onConfirm: kk.ClickAction, flag1: Boolean, flag2: Boolean, flag3: Boolean, extra: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirmLabel) } },
            dismissButton = { TextButton(onClick = { onSecond() }) { Text(secondLabel) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }

    /** A card holding [content] (a composable lambda over the card's column). */
    @JvmStatic
    fun card(modifier: Modifier?, content: h1.h_2, composer: Any?, changed: Int, defaults: Int) {
        Card(modifier = modifier ?: Modifier) { content.invoke(this) }
    }
}
