package app.wallet4

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.chat.model.AgentRegistry
import app.chat.model.AgentRole
import com.probe.phone.R
import composestub.ComposeTree
import app.model2.LoadedState
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.callavia.phoneos.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start
import stubserver.llm.LlmServer

/** An agent's chat as a user opens it (agent page, Start chat): the cloud model's answer streams in token by token. */
@RunWith(Start.Runner::class)
class AgentChatJobTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()

    @Test
    fun theAgentsAnswerStreamsIntoTheChat() {
        val address = "0xAbC0000000000000000000000000000000000001"
        AgentRegistry.addProbeAgent(address, AgentRole.defaultRole)
        val name = AgentRegistry.agents[address.lowercase()]!!.name
        // Through the start's own command lines.
        val driver = Start().apply { listOf("open MainActivity", "open agent_detail/$address", "click " + app.getString(R.string.agent_start_chat)).forEach { run(it) } }
        val activity = driver.top
        assertTrue(ComposeTree.texts(activity).contains(app.getString(R.string.agent_chat_with_format, name)))
        assertTrue(ComposeTree.texts(activity).contains(app.getString(R.string.chat_welcome)))

        val vm = ViewModelProvider(ComposeTree.remembered(activity, NavController::class.java)!!.currentBackStackEntry!!)[ChatViewModel::class.java]
        val seen = CopyOnWriteArrayList<String>()
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { vm.messages.collect { seen.add(it.last().content) } }
        val type = "type " + app.getString(R.string.chat_placeholder).substringBefore(' ') + " "
        val send = app.getString(R.string.proai_send)
        driver.run(type + "  ")
        assertFalse(ComposeTree.root(activity).find { it.label == send }!!.parent!!.enabled)
        listOf(type + "hello chain world", "click $send").forEach { driver.run(it) }
        val end = System.currentTimeMillis() + 20_000
        while (vm.sending.value) {
            check(System.currentTimeMillis() < end) { "no answer: $seen" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        watch.cancel()

        val answer = vm.messages.value.last()
        assertTrue(answer.content, answer.content.startsWith("You said: \"hello chain world\" (3 words, 17 characters)."))
        assertFalse(answer.isStreaming)
        // The answer grew piece by piece: the reply showed several partial texts on its way.
        val partial = seen.filter { it.isNotEmpty() && it != answer.content && answer.content.startsWith(it) }.distinct()
        assertTrue("$seen", partial.size > 3)
        assertTrue(ComposeTree.texts(activity).containsAll(listOf("hello chain world", answer.content)))
        assertEquals(listOf("user", "assistant"), vm.settings.history.map { it.role })

        // Clear chat: back to the welcome, the session forgets the conversation.
        driver.run("click " + app.getString(R.string.clear_chat))
        assertEquals(listOf(app.getString(R.string.chat_welcome)), vm.messages.value.map { it.content })
        assertTrue(vm.settings.history.isEmpty())
    }

    /**
     * The local model comes from where the model_url setting points, lands on the device and loads into the bridge; chosen in
     * the chat's settings, it answers the chat (the cloud is never asked).
     */
    @Test
    fun theLocalModelDownloadsFromItsSettingAndAnswersTheChat() {
        val model = "GGUF".toByteArray() + ByteArray(1_500_000) { (it % 251).toByte() }
        val url = start.server<LlmServer>().putFile("qwen2-0.5b-instruct-q4_k_m.gguf", model)
        app.getSharedPreferences("callavia_ai_settings", 0).edit().putString("model_url", url).commit()
        val driver = Start().apply { listOf("open MainActivity", "open agent_chat/0xabc/Probe-abc").forEach { run(it) } }
        val activity = driver.top
        val vm = ViewModelProvider(activity as MainActivity)[ChatViewModel::class.java]
        driver.run("click " + app.getString(R.string.settings_use_local_model))
        await("not loaded") { vm.modelStatus.value is LoadedState }
        assertTrue(ComposeTree.texts(activity).contains(app.getString(R.string.chat_model_ready)))
        assertTrue(File(vm.modelManager.resolveModelPath()).readBytes().contentEquals(model))
        // The bridge loaded it (only then is its path kept), and the local model answers.
        await("not in the bridge") { vm.prefs.getString("local_model_path", null) == vm.modelManager.resolveModelPath() }
        // The chat's settings: the local-model switch, off until it is chosen.
        driver.run("click " + app.getString(R.string.nav_settings))
        // The API key shows as dots until its visibility button shows it.
        val key = { ComposeTree.root(activity).find { it.label == app.getString(R.string.settings_api_key) }!!.value }
        driver.run("type \"" + app.getString(R.string.settings_api_key) + "\" sk-local")
        assertEquals("\u2022".repeat(8), key())
        driver.run("click Toggle API key visibility")
        assertEquals("sk-local", key())
        val switch = ComposeTree.root(activity).find { it.kind == "switch" }!!
        assertEquals("false", switch.value)
        switch.clickHandler()!!.invoke()
        await("not chosen") { vm.settings.useLocal && vm.prefs.getBoolean("use_local_model", false) }
        listOf("type " + app.getString(R.string.chat_placeholder).substringBefore(' ') + " hello local model", "click " + app.getString(R.string.proai_send)).forEach { driver.run(it) }
        val answer = "Heard \"hello local model\" (3 words) in user turn 1."
        await("no local answer") { ComposeTree.texts(activity).contains(answer) }
        assertTrue(start.server<LlmServer>().conversations().isEmpty())
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { what }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }
}
