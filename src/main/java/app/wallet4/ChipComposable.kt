package app.wallet4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChipComposable {
    /** A card of [text] (a group's notice, ComposeBodyLambda 0); while [editable] a tap on it runs [onClick]. */
    @Composable
    @JvmStatic
    fun showInfoCard(text: String, editable: Boolean, onClick: () -> Unit) {
        Text(text, modifier = Modifier.fillMaxWidth().clickable(enabled = editable) { onClick() }.padding(12.dp))
    }
}
