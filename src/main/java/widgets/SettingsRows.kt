package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The settings page's rows, as SettingsScreenLambda's lowered lines call them (composer and flags last). */
object SettingsRows {
    /** A row that acts: [icon] in [tint], [title] over [description]; a click runs [onClick]. */
    @JvmStatic
    fun actionRow(icon: y1.e_2, title: String, description: String, tint: Long, onClick: () -> Unit, composer: Any?, changed: Int) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Icon(icon, contentDescription = null, tint = tint)
            Column {
                Text(title, color = tint)
                Text(description)
            }
        }
    }
}

/** The labels of SettingsScreenLambda variant 2's two fields: no line of the first commit gives them (nothing builds variant 2). */
object FieldLabels {
    @JvmField val firstLabel: Any? = null
    @JvmField val secondLabel: Any? = null
}
