/*
 * Runnable that empties the primary clipboard only if its first item's text still equals
 * expectedText, so anything copied afterwards is kept. clipLabel and delayMillis appear only in
 * log lines.
 */
package app.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log

/**
 * 剪切板清除辅助：若当前剪切板内容仍为我们写入的敏感文本，则清空
 */
class ClipboardClearTask(
    val clipboardManager: ClipboardManager,
    val expectedText: String,
    val clipLabel: String?,
    val delayMillis: Long
) : Runnable {
    override fun run() {
        try {
            val clip = clipboardManager.primaryClip
            val current = clip?.getItemAt(0)?.text?.toString()
            // An empty clipboard yields null, which never equals the non-null expectedText, so
            // nothing is cleared.
            if (current == expectedText) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
                Log.d("SecureClipboard", "Cleared sensitive clipboard (label=$clipLabel) after ${delayMillis}ms")
            }
        } catch (e: Exception) {
            // Failures are only logged and never rethrown.
            Log.w("SecureClipboard", "Auto-clear failed (label=$clipLabel): ${e.message}")
        }
    }
}
