// Stand-in for androidx.compose.foundation.text.KeyboardOptions' defaults constructor (Jetpack Compose)
// under the invented name app.conversation.KeyboardOptions: (keyboard type code, unused, defaults mask),
// the code as Compose numbers it (1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password,
// 8 NumberPassword, 9 Decimal).
package app.conversation

import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(keyboardType: Int, unused: Int, defaults: Int) :
    androidx.compose.foundation.text.KeyboardOptions(keyboardType = typeOf(keyboardType))

private fun typeOf(code: Int): KeyboardType = when (code) {
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Text
}
