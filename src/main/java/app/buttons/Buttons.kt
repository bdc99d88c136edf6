package app.buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's full-width action button (the send confirmation's and the withdrawal's, ContentLambda and TabContent). */
object Buttons {
    /** [text] (with its [icon]) that runs [onClick]; while [loading] it shows progress and takes no tap, nor while not [enabled]. */
    @Composable
    @JvmStatic
    fun ActionButton(text: String, onClick: () -> Any?, enabled: Boolean = true, loading: Boolean = false, modifier: Modifier? = null, icon: ImageVector? = null) {
        Button(onClick = { onClick() }, enabled = enabled && !loading, modifier = modifier ?: Modifier.fillMaxWidth()) {
            if (loading) CircularProgressIndicator()
            if (icon != null) Icon(icon, contentDescription = null)
            Text(text)
        }
    }
}
