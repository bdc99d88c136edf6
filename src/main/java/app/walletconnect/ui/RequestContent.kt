/*
 * Draws a rounded card for a connection request: a title, a line naming the requesting app, a
 * bordered box with the domain and chain count, a verification badge and a row of two buttons. It
 * keeps no state of its own. Callers pass in the text, the count and two callbacks, and every
 * colour is read from CallaViaTheme's composition local at composition time.
 */
package app.walletconnect.ui

import androidx.compose.foundation.background
import app.presets.CallaViaTheme
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import walletmodel.VerifyRequest

/**
 * chainsInfo is only handed to VerifyBadge. The number of chains shown comes from chainCount, so
 * the caller must keep the two consistent.
 */
@Composable
internal fun RequestContent(
    appName: String,
    domain: String,
    chainsInfo: VerifyRequest,
    chainCount: Int,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Clip comes before background so the fill follows the 20dp rounded corners. Padding comes
    // last, so the 20dp sits inside the coloured area.
    Column(
        Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(CallaViaTheme.ThemeCompositionLocal.current.surface)
            .padding(20.dp)
    ) {
        Text(
            stringResource(R.string.wc_connect_request_title),
            color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(6.dp))
        Text(
            stringResource(R.string.wc_app_requests_fmt, appName),
            color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
            fontSize = 13.sp
        )
        Spacer(Modifier.height(16.dp))
        // The border uses the same 12dp shape as the clip so its outline matches the corners. The
        // fill is the same surface colour as the outer card, which leaves the border alone to set
        // the box apart.
        Column(
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(CallaViaTheme.ThemeCompositionLocal.current.surface)
                .border(1.dp, CallaViaTheme.ThemeCompositionLocal.current.border, RoundedCornerShape(12.dp))
                .padding(14.dp)
        ) {
            // Monospace keeps every character of the domain easy to tell apart.
            Text(
                text = stringResource(R.string.wc_domain_fmt, domain),
                color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace
            )
            Spacer(Modifier.height(6.dp))
            Text(
                stringResource(R.string.wc_chains_fmt, chainCount),
                color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                fontSize = 12.sp
            )
        }
        // The badge follows the box directly, with no spacer between them.
        VerifyBadge(chainsInfo)
        Spacer(Modifier.height(20.dp))
        // Each button has weight(1f), so the two split the Row's width equally, with a 10dp gap
        // between them.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = CallaViaTheme.ThemeCompositionLocal.current.surface,
                    contentColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary
                )
            ) { Text("") }
            // Only this button uses the accent colour, with white text on it.
            Button(
                onClick = onDismiss,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = CallaViaTheme.ThemeCompositionLocal.current.accent,
                    contentColor = Color.White
                )
            ) { Text("") }
        }
    }
}
