/*
 * Routes values emitted by a flow to one of twelve handlers chosen by kind, each casting both the
 * value and the owner to the types that handler expects. Most handlers push the value into
 * view-model state, navigation or services; two helpers do work on the IO dispatcher before
 * writing results back. Casts are unchecked, so a kind paired with the wrong owner or value type
 * throws ClassCastException at the first emission.
 */
package app.flow

import android.os.Build
import android.util.Log
import android.view.View
import callbacks.NavigationOptions
import callbacks.StateUpdate
import androidx.compose.material3.SnackbarHostState
import app.dapp.DAppViewModel
import events.DeliverTask
import events.TargetedEvent
import hosts.Host
import app.support2.ComponentHolder
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model2.LoadedState
import app.model2.ModelState
import navigation.Navigator
import app.network.ConnectionManager
import nodes.Node
import nodes.RootNode
import org.callavia.phoneos.agent.vallanor.VallanorEngine
import org.callavia.phoneos.blockchain.service.NodeForegroundService
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import app.chat.model.AgentInfo
import app.chat.model.AgentRegistry
import app.chat.model.P2PMessage
import app.navigation.AddressBindingRoute
import app.navigation.KycTab
import app.navigation.MineTab
import app.navigation.UnbindWalletRoute
import consensus.EpochInfo
import announcement.SuspendTask
import ui.FloatTarget
import app.wallet4.ChainChatViewModel
import app.wallet4.ChatViewModel
import app.wallet4.PortfolioViewModel
import app.wallet.AddressSource
import work.BridgeTask

class EventCollector(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The emitted number itself is ignored; every emission just triggers a fresh epoch
            // fetch.
            0 -> (value as BigInteger).let { fetchNodeStatus() }
            1 -> (value as List<DAppFavoriteEntity>).let {
                (owner as DAppViewModel).mutableState.update { s -> s.copy(favorites = it.map { f -> f.url }) }
            }
            2 -> (value as Number).toFloat().let { (owner as FloatTarget).holder.applyValue(it) }
            3 -> (value as TargetedEvent?).let { event ->
                if (event != null) {
                    val node = owner as RootNode
                    val host = node.hostRef.get() as Host?
                    if (host != null) {
                        // Delivery is silently dropped when the event is null, the host reference
                        // is empty, or no node is registered under the target's key.
                        val target = host.nodes()[event.target.key] as Node?
                        if (target != null) {
                            host.scheduler.schedule(DeliverTask(host, target, event.payload), host.scheduleToken)
                        }
                    }
                }
            }
            4 -> {
                val d = owner as ComponentHolder
                // startStylusHandwriting exists only from API level 34, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 34) {
                    d.inputMethodManager.startStylusHandwriting(d.primary as View)
                }
            }
            5 -> value.let { result ->
                (owner as ConnectionManager).let { manager ->
                    if (manager.isLoggingEnabled()) {
                        // Logging goes to standard output, not Logcat, and only when the manager
                        // allows it.
                        System.out.println("Result: $result; timestamp: ${System.currentTimeMillis()}")
                    }
                    manager.resultState.emit(result)
                }
            }
            6 -> (value as String).let {
                val m = owner as Navigator
                // Unrecognised strings fall through with no action, as does the placeholder case.
                when (it) {
                    "show_import_placeholder" -> Unit
                    "navigate_to_import" -> m.navigate(MineTab.MINE.path, NavigationOptions(27))
                    "navigate_to_binding" -> m.navigate(AddressBindingRoute.INSTANCE.path, NavigationOptions(25))
                    "navigate_to_unbind" -> m.navigate(UnbindWalletRoute.INSTANCE.path, NavigationOptions(26))
                    "navigate_to_kyc" -> m.navigate(KycTab.KYC.path, NavigationOptions(25))
                }
            }
            7 -> (value as P2PMessage).let {
                val e = owner as VallanorEngine
                // The sender is lowercased before lookup, so registry keys must be lowercase for a
                // match regardless of the sender's casing.
                val senderAgent = AgentRegistry.agents[it.sender.lowercase()] as AgentInfo?
                val (known, name, persona) = if (senderAgent != null) Triple(true, senderAgent.name, senderAgent.role) else Triple(false, null, null)
                e.dailyEventCount.incrementAndGet()
                // Example: a known agent named Scout with no role gives "Scout(?)"; an unknown
                // sender "0x12ab34cd56" gives its first eight characters, "0x12ab34".
                val label = if (known) name + "(" + (persona?.name ?: "?") + ")" else it.sender.take(8)
                Log.d("VallanorEngine", "P2P msg from $label: ${it.text.take(80)}")
                e.updateState(StateUpdate(2, e, label))
            }
            8 -> saveLocalModelPath(value as ModelState)
            9 -> (value as String).let { (owner as SnackbarHostState).showSnackbar(it) }
            10 -> (value as AddressSource).let { (owner as PortfolioViewModel).reloadWallet() }
            else -> (value as List<Nothing>).let {
                val mutableState = (owner as ChainChatViewModel).mutableState
                mutableState.value = mutableState.value.copy(transactions = it)
            }
        }
    }

    /**
     * Any exception is swallowed, so a failed fetch leaves the previously published status in
     * place.
     */
    suspend fun fetchNodeStatus() {
        try {
            val client = (owner as NodeForegroundService).web3Repository
            // The request runs on Dispatchers.IO and suspends this collector until it returns.
            val epoch = withContext(Dispatchers.IO, SuspendTask(client, null, 2)) as EpochInfo
            NodeForegroundService.epochInfo.value = epoch
        } catch (e: Exception) {}
    }

    suspend fun saveLocalModelPath(state: ModelState) {
        val c = owner as ChatViewModel
        // States other than LoadedState are ignored.
        if (state is LoadedState) {
            val bridge = c.settings.localEngine
            val loaded = withContext(Dispatchers.IO, BridgeTask(bridge, state.modelPath, null, 22)) as Boolean
            // The path is persisted only after the bridge reports a successful load, so a failing
            // model is not remembered.
            if (loaded) {
                c.prefs.edit().putString("local_model_path", state.modelPath).apply()
            }
        }
    }
}
