package app.wallet4

import android.content.Context
import app.chat.model.AppEntryPoint
import app.chat2.ChatRepository
import app.chat2.Provider2
import app.di3.AppComponent
import kotlinx.coroutines.runBlocking

/** The app's component, as the IM chat screen's background work reaches it. */
private fun component(context: Context) = s7.u0_2.k(context.applicationContext, AppEntryPoint::class.java) as AppComponent

/** The IM chat's "@ProAI": the assistant's answer to [prompt] with the ProAI chat's default model, or null. Blocks. */
fun requestAiReply(context: Context, prompt: String): String? = runBlocking {
    (component(context).chatRepositoryProvider.get() as ChatRepository).sendMessage(prompt, Provider2.QWEN.key)?.content
}
