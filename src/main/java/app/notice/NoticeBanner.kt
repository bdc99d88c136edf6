/*
 * Shows one full-width line of withdraw_notice text in the theme's secondary text colour, on a
 * surface-coloured card with 8 dp rounded corners.
 */
package app.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import com.probe.phone.R

/** The withdraw screen's warning above the form: check the address and network before sending. */
@Composable
fun NoticeBanner() {
    // Modifier order matters here. The background is drawn before the padding, so the rounded
    // surface spans the full width and the 12 dp inset falls inside it, keeping the text off the
    // card's edges.
    Text(
        stringResource(R.string.withdraw_notice),
        color = LocalAppColors.current.textSecondary,
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.surface, RoundedCornerShape(8.dp))
            .padding(12.dp),
    )
}
