/*
 * Reveals a fixed message into textState one character at a time, 45 ms apart, starting from
 * empty.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal suspend fun typewriter(textState: MutableState<String>) {
        val fullText = "成交 ✓ 你买了 0.0153 BTC,均价 $65,189"
        textState.value = ""
        for (i in 0 until fullText.length) {
            textState.value = fullText.substring(0, i + 1)
            kotlinx.coroutines.delay(45L)
        }
    }
