/*
 * Streams a chat completion as a cold Flow on the IO dispatcher. Each collection builds a JSON
 * request, executes it blocking through the wrapped OkHttp client, and reads the body line by
 * line, emitting each text delta as it arrives.
 */
package org.callavia.phoneos.agent.cloud

import com.google.gson.Gson
import http.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Client of an OpenAI-compatible chat completions API. chatStream posts the conversation with
 * stream=true and turns the server-sent events into StreamEvents: one Content per delta that
 * carries text, Done at "[DONE]" (or when the stream ends), and Error for an HTTP failure.
 */
class CloudInferenceEngine(private val baseHttpClient: HttpClient) {

    private val gson = Gson()

    fun chatStream(
        messages: List<ChatMessage>,
        baseUrl: String,
        apiKey: String,
        model: String,
    ): Flow<StreamEvent> = flow {
        val body = gson.toJson(mapOf("model" to model, "messages" to messages, "stream" to true))
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/chat/completions")
            .header("Accept", "text/event-stream")
            .apply { if (apiKey.isNotEmpty()) header("Authorization", "Bearer $apiKey") }
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val events = mutableListOf<StreamEvent>()
        try {
            baseHttpClient.real.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    emit(StreamEvent.Error("HTTP ${response.code}: ${response.body?.string().orEmpty()}"))
                    // Returning here skips the Done emission below, so a failed request ends with
                    // Error alone.
                    return@flow
                }
                val source = response.body!!.source()
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    // Server-sent event lines other than data, such as blank separators, are
                    // skipped.
                    if (!line.startsWith("data:")) continue
                    val data = line.removePrefix("data:").trim()
                    // Breaking out closes the response through use, and Done is then emitted once
                    // below.
                    if (data == "[DONE]") break
                    val chunk = gson.fromJson(data, StreamChunk::class.java)
                    // A chunk with no choices or empty delta content yields no event.
                    val text = chunk.choices?.firstOrNull()?.delta?.content
                    if (!text.isNullOrEmpty()) emit(StreamEvent.Content(text))
                }
            }
        } catch (e: java.io.IOException) {
            emit(StreamEvent.Error(e.message ?: e.toString()))
            // IOException covers connection and read failures; the flow ends with Error and no
            // Done.
            return@flow
        }
        emit(StreamEvent.Done)
    }.flowOn(Dispatchers.IO)
}
