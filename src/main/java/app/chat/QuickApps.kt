package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal

/** "#RRGGBB" or "#AARRGGBB" as a colour; text that is no colour gives the default orange #F69155. */
fun parseHexColor(hex: String): Color =
    Color(runCatching { android.graphics.Color.parseColor(hex) }.getOrDefault(0xFFF69155.toInt()))

/** A quick-app cell: the app's icon on a tile of its colour, its name below; a tap opens it. */
@Composable
fun QuickAppItem(name: String, icon: String, color: Color, onClick: () -> Unit) {
    Column(modifier = Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.size(44.dp).background(color, RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
            Text(icon, fontSize = 20.sp)
        }
        Text(name, color = ExchangeColorsLocal.current.textPrimary, fontSize = 11.sp, maxLines = 1)
    }
}
