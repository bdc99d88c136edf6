package org.callavia.phoneos.agent.local

import android.content.Context

/**
 * JNI bridge interface for llama.cpp.
 *
 * The native library "llama_bridge" must provide these symbols:
 *   - Java_org_callavia_phoneos_agent_local_LlamaCppBridge_nativeLoadModel
 *   - Java_org_callavia_phoneos_agent_local_LlamaCppBridge_nativeCreateContext
 *   - Java_org_callavia_phoneos_agent_local_LlamaCppBridge_nativeGenerate
 *   - Java_org_callavia_phoneos_agent_local_LlamaCppBridge_nativeFreeContext
 *   - Java_org_callavia_phoneos_agent_local_LlamaCppBridge_nativeFreeModel
 */
class LlamaCppBridge(private val context: Context) {

    /**
     * The class never assigns these handles, so callers keep track of which handles they loaded
     * and freed.
     */
    var modelPtr = 0L
    var contextPtr = 0L
    var modelLoaded = false

    val isLoaded: Boolean get() = modelLoaded
    val loaded: Boolean get() = modelLoaded
    val contextPointer: Long get() = contextPtr

    companion object {
        init {
            try {
                System.loadLibrary("llama_bridge")
            } catch (e: UnsatisfiedLinkError) {
                // Library missing: the native calls fail when they are used.
            }
        }
    }

    /**
     * Fixed settings: a 2048-token context and 4 threads. The returned native handle is what
     * createContext and freeModel expect.
     */
    fun loadModel(modelPath: String): Long = nativeLoadModel(modelPath, 2048, 4)

    fun createContext(modelPtr: Long): Long = nativeCreateContext(modelPtr, 2048)

    /**
     * Up to 2048 tokens at temperature 0.7, top-p 0.9, top-k 40 and repeat penalty 1.1. The String
     * the native call returns is discarded, so output reaches the caller only through callback.
     */
    fun generate(contextPtr: Long, prompt: String, callback: TokenCallback) {
        nativeGenerate(contextPtr, prompt, 2048, 0.7f, 0.9f, 40, 1.1f, callback)
    }

    /** Generates on the context this bridge holds. */
    fun generate(prompt: String, callback: TokenCallback) = generate(contextPtr, prompt, callback)

    /** Frees the context and the model this bridge holds (if any) and marks it unloaded. */
    fun unload() {
        if (contextPtr != 0L) freeContext(contextPtr)
        if (modelPtr != 0L) freeModel(modelPtr)
        contextPtr = 0L
        modelPtr = 0L
        modelLoaded = false
    }

    fun freeContext(contextPtr: Long) {
        nativeFreeContext(contextPtr)
    }

    fun freeModel(modelPtr: Long) {
        nativeFreeModel(modelPtr)
    }

    private external fun nativeLoadModel(modelPath: String, contextSize: Int, threads: Int): Long

    private external fun nativeCreateContext(modelPtr: Long, contextSize: Int): Long

    private external fun nativeGenerate(
        contextPtr: Long,
        prompt: String,
        maxTokens: Int,
        temperature: Float,
        topP: Float,
        topK: Int,
        repeatPenalty: Float,
        callback: TokenCallback
    ): String

    private external fun nativeFreeContext(contextPtr: Long)
    private external fun nativeFreeModel(modelPtr: Long)

    fun interface TokenCallback {
        fun onToken(token: String)
    }
}
