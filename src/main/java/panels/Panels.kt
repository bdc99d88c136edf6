package panels

import androidx.compose.runtime.Composable
import app.wallet4.SectionModel
import app.wallet4.Sections

/** A titled panel of a dex screen. */
data class PanelModel(val title: String, val body: String)

object Panels {
    /** A section whose one line is the panel's body. */
    @Composable
    @JvmStatic
    fun Panel(panel: PanelModel) = Sections.Section(SectionModel(panel.title, listOf(panel.body)))
}
