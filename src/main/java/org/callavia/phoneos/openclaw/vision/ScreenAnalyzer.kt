/*
 * Sends a screenshot and a question to a chat-completions endpoint and returns the reply text.
 * configure sets the base URL, key and model that later analyze calls read; the defaults hold
 * until then. analyze posts one user message with the question and the screen as a PNG data URL.
 */
package org.callavia.phoneos.openclaw.vision

import android.graphics.Bitmap
import android.util.Base64
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Asks an OpenAI-compatible vision model about a screenshot: one user message holding the
 * question and the screen as a PNG data URL, answered by the first choice's text.
 */
class ScreenAnalyzer(private val baseHttpClient: HttpClient) {

    private val gson = Gson()
    private var baseUrl = "https://api.openai.com/v1"
    private var apiKey = ""
    private var model = "gpt-4o"

    fun configure(url: String, key: String, model: String) {
        baseUrl = url
        apiKey = key
        this.model = model
    }

    /**
     * Runs on the IO dispatcher because the HTTP call below blocks.
     */
    suspend fun analyze(screenshot: Bitmap, question: String): String = withContext(Dispatchers.IO) {
        val png = ByteArrayOutputStream().also { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val image = "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP)
        val body = VisionRequest(
            model = model,
            messages = listOf(
                VisionMessage("user", listOf(VisionContent("text", text = question), VisionContent("image_url", imageUrl = ImageUrl(image))))
            ),
            maxTokens = 1024,
        )
        // The trailing slash is trimmed, so "…/v1/" still gives one slash before the path; an
        // empty key sends no Authorization header.
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/chat/completions")
            .apply { if (apiKey.isNotEmpty()) header("Authorization", "Bearer $apiKey") }
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        baseHttpClient.real.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // A non-2xx status throws, carrying the code and body text.
            if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}: $text")
            // With no choices or null content this returns an empty string.
            gson.fromJson(text, VisionResponse::class.java).choices.firstOrNull()?.message?.content.orEmpty()
        }
    }
}
