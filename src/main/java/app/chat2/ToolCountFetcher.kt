package app.chat2

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

/** Setting: the assistant's health endpoint (runs and tests point it at the local backend). */
@Volatile
var assistantHealthUrl: String = "https://api.example/assistant/health"

/** Reads the tool total from the health endpoint; keeps the default on any failure. */
internal fun ProAIChatViewModel.fetchToolCount() {
    // Blocking network I/O, so the caller runs this on Dispatchers.IO.
    try {
        val connection = URL(assistantHealthUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        val body = try {
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
        // Takes the first numeric "total", e.g. {"total": 42} gives 42. A value beyond Int range
        // leaves the default.
        val total = Regex("\"total\"\\s*:\\s*(\\d+)").find(body)?.groupValues?.get(1)?.toIntOrNull()
        if (total != null) {
            toolCount.value = total
        }
    } catch (e: Exception) {
        Log.d("ProAIChatViewModel", "fetchToolCount fallback to default: ${e.message}")
    }
}
