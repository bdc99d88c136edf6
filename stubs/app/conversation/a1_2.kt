// Stand-in for androidx.compose.foundation.text.KeyboardOptions (Jetpack Compose foundation) under
// R8's name app.conversation.a1_2: the defaults constructor a1_2(keyboardType, imeAction, mask),
// where the mask marks the arguments left at their defaults (bit 2 clear: the keyboard type is given).
package app.conversation

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class a1_2(keyboardType: Int, imeAction: Int, defaultsMask: Int) : KeyboardOptions(
    keyboardType = if (defaultsMask and 4 != 0) KeyboardType.Text else when (keyboardType) {
        2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
        6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword; 9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    },
)
