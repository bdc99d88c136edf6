package app.wallet4

import java.util.Locale

/** Shared number formats of the wallet screens. */
object FormatUtils {
    /** A byte count in B, KB, MB or GB (one decimal above bytes): 413138944 gives "394.0 MB". */
    fun formatBytes(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = listOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
