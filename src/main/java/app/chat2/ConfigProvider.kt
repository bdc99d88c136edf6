package app.chat2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.trading.DigitalHumanBroker

object ConfigProvider {
    /** Material's Filled.Block icon, as R8 placed its getter here (SettingsContentLambda's block-user row). */
    @JvmStatic
    fun y(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.icon("Filled.Block")

    /** Shows the label in a box with the given modifier (app.gradient.ShaderBrushLambda restarts it). */
    @JvmStatic
    @Composable
    fun render(filter: DigitalHumanBroker.Filter, width: Float, label: String, modifier: Modifier) {
        Box(modifier) { Text(label) }
    }
}
