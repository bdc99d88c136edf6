package frame

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A page's frame: a full-size surface around the page's lowered content. */
object ScreenFrames {
    @Composable
    @JvmStatic
    fun ScreenFrame(content: h1.h_2) {
        Surface(modifier = Modifier.fillMaxSize()) { content.invoke(currentComposer, 0) }
    }
}
