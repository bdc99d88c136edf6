package app.wallet4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import app.model2.DownloadingState
import app.model2.ErrorState
import app.model2.LoadedState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.model.AgentInfo
import app.chat.model.AgentRegistry
import com.probe.phone.R

/** The agent routes' screens: an agent's page (agent_detail/{agentId}) and its chat (agent_chat/{agentId}/{agentName}). */
object AgentScreens {

    /**
     * The agent known under [agentId] (AgentRegistry, keyed by lowercased address): its name, role
     * and record; [onOpenChat] opens its chat with the agent's id and name, [onBack] leaves.
     */
    @Composable
    @JvmStatic
    fun AgentScreen(agentId: String, onBack: () -> Unit, onOpenChat: (String, String) -> Unit) {
        AgentRegistry.agentList.collectAsState().value
        val agent = AgentRegistry.agents[agentId.lowercase()]
        val name = agent?.name ?: stringResource(R.string.agent_detail_default_title)
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(name)
            Text(agentId)
            if (agent != null) AgentRecord(agent)
            Button(onClick = { onOpenChat(agentId, name) }) { Text(stringResource(R.string.agent_start_chat)) }
        }
    }

    /**
     * The chat page of the agent [agentId], titled with [agentName] (as the route passes it), over its
     * record: the conversation with the assistant (ChatViewModel: its session streams each answer in),
     * the input row that sends (ChatComponents.sendInput), and the chat's commands (ChatCommand): clear
     * the chat, fetch the local model (its state below them); Settings opens and closes the chat's settings.
     */
    @Composable
    @JvmStatic
    @JvmOverloads
    fun AgentDetailScreen(agentId: String, agentName: String, onBack: () -> Unit, viewModel: ChatViewModel = hiltViewModel()) {
        val agent = AgentRegistry.agents[agentId.lowercase()]
        val messages = viewModel.messages.collectAsState().value
        val sending = viewModel.sending.collectAsState()
        val input = remember { mutableStateOf("") }
        val focus = LocalFocusManager.current
        val settingsOpen = remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.agent_chat_with_format, agentName.ifEmpty { agent?.name ?: agentId }))
            if (agent != null) AgentRecord(agent)
            Row {
                TextButton(onClick = ChatCommand(viewModel, 1)) { Text(stringResource(R.string.clear_chat)) }
                TextButton(onClick = ChatCommand(viewModel, 2)) { Text(stringResource(R.string.settings_use_local_model)) }
                TextButton(onClick = { settingsOpen.value = !settingsOpen.value }) { Text(stringResource(R.string.nav_settings)) }
            }
            if (settingsOpen.value) ChatSettings(viewModel)
            when (val model = viewModel.modelStatus.collectAsState().value) {
                is DownloadingState -> Text("${model.progress}%")
                is LoadedState -> Text(stringResource(R.string.chat_model_ready))
                is ErrorState -> Text(model.message)
                else -> {}
            }
            messages.forEach { TimeAgoCard(it) }
            ModelStatusRow(input.value, { input.value = it }, { ChatComponents.sendInput(focus, viewModel, input, sending) }, sending.value, focus)
        }
    }

    /**
     * The chat's settings (SettingsContent): the local-model switch, the API URL, key and model, each
     * starting from the chat's loaded settings (ChatViewModel.loadSettings).
     */
    @Composable
    private fun ChatSettings(viewModel: ChatViewModel) {
        val settings = viewModel.settings
        val model = viewModel.modelStatus.collectAsState()
        val useLocal = remember { mutableStateOf(settings.useLocal) }
        val apiUrl = remember { mutableStateOf(settings.cloudBaseUrl) }
        val apiKey = remember { mutableStateOf(settings.cloudApiKey) }
        val keyVisible = remember { mutableStateOf(false) }
        val modelName = remember { mutableStateOf(settings.cloudModel) }
        Column {
            SettingsContent(viewModel.prefs, viewModel, model as z0.v0_2<Any?>, useLocal as z0.v0_2<Any?>, apiUrl as z0.v0_2<Any?>, apiKey as z0.v0_2<Any?>,
                keyVisible as z0.v0_2<Any?>, modelName as z0.v0_2<Any?>).invoke(d0.y_2.a, currentComposer, 0)
        }
    }

    @Composable
    private fun AgentRecord(agent: AgentInfo) {
        Text(agent.role.name + (agent.model?.let { " · $it" } ?: ""))
        Text("${agent.correctPredictions}/${agent.totalPredictions} · ${agent.accuracy}% · ${agent.reputation}")
    }
}

/** The chat input's placeholder (ModelStatusRow). */
val InputPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.chat_placeholder)) }

/** The send button's content (ModelStatusRow): a spinner while a reply is on its way, else the send arrow. */
@Composable
fun SendButtonContent(loading: Boolean) {
    if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp))
    else Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.proai_send))
}
