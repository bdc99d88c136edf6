/*
 * Draws a chain name as a small rounded pill in upper case. A null modifier falls back to a plain
 * Modifier.
 */
package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A chain's name as a small pill on the AI cards ("BSC", "CALLAVIA"). */
@Composable
fun ChainBadge(chain: String, modifier: Modifier?) {
    // Clipping before the background rounds the translucent fill to 6dp, and the padding that
    // follows spaces the text inside it.
    Box(
        (modifier ?: Modifier)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        // The name is uppercased here, so callers may pass "bsc" and still see "BSC".
        Text(chain.uppercase(), color = Color.White, fontSize = 10.sp)
    }
}
