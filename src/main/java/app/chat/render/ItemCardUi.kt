/*
 * Draws the framed cards of the AI chat. ItemCard hands a fixed title to TitledCard, and
 * TitledCard draws the shared frame: a translucent rounded box with a thin border and the title in
 * bold. Callers may pass a null modifier, which falls back to a plain Modifier.
 */
package app.chat.render

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.event.ItemEvent

/** The AI-IM item card (content type 220). */
object ItemCardUi {
    /**
     * The event is never read, so every item card looks the same whatever its data.
     */
    @JvmStatic
    @Composable
    fun ItemCard(event: ItemEvent, modifier: Modifier?) = TitledCard("商品 ITEM", modifier)

    /** The AI-IM cards' frame with its title; ChatStateFactory.ConfirmCard shares it. */
    @Composable
    fun TitledCard(title: String, modifier: Modifier?) {
        // The border is twice as opaque as the fill behind it, so the edge stands out.
        val border = Color.White.copy(alpha = 0.08f)
        // Clip comes before background so the fill keeps the 14dp corners, and padding comes last
        // so the 12dp inset lies inside the border.
        Column(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .widthIn(max = 300.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color.White.copy(alpha = 0.04f))
                .border(1.dp, border, RoundedCornerShape(14.dp))
                .padding(12.dp)
        ) {
            // The title is the Column's only child, so the card shows no further content.
            Text(text = title, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}
