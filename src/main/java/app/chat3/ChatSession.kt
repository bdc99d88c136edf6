/*
 * Keeps one chat conversation and turns each user message into a stream of reply text, using
 * either a loaded on-device model or a cloud chat endpoint chosen from the enabled entries in the
 * cart state. Both paths start from the same system prompt, which gains a wallet line when an
 * address exists. sendMessage appends the user message to history before building any prompt, and
 * a completion handler appends the reply, so history is expected to alternate user and assistant
 * turns.
 */
package app.chat3

import app.providers.CartState
import app.providers.ItemTag
import app.providers.ProviderKind
import app.rewards.Web3Connection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import org.callavia.phoneos.agent.cloud.ChatMessage
import org.callavia.phoneos.agent.cloud.CloudInferenceEngine
import org.callavia.phoneos.agent.local.LlamaCppBridge
import wallet.WalletRepository

/**
 * Manages a chat conversation with the cloud or local LLM engine.
 * Includes a system prompt with chain context for blockchain-aware assistance.
 */
class ChatSession(
    val cloudEngine: CloudInferenceEngine,
    val localEngine: LlamaCppBridge,
    val modelRouter: CartState,
    web3: Web3Connection,
    val walletProvider: WalletRepository,
) {
    @JvmField
    val history = mutableListOf<ChatMessage>()

    /** Whether to prefer local inference over cloud. */
    var useLocal: Boolean = false

    /** Cloud LLM config. */
    var cloudBaseUrl: String = "https://api.openai.com/v1"
    /**
     * These three are used only when the router yields no enabled item or a LOCAL one; the key and
     * model start empty, so they must be set before such a cloud call.
     */
    var cloudApiKey: String = ""
    var cloudModel: String = ""

    /**
     * Builds the system prompt with chain context.
     */
    fun buildSystemPrompt(): String = buildString {
        appendLine("You are Lumen Pocket Agent, an AI assistant integrated with the Lumen blockchain network.")
        appendLine()
        appendLine("Current Chain Context:")
        appendLine("- Network: Rydberg Testnet (Chain ID: 8004)")
        appendLine("- RPC: https://explorer.example/chain/rydberg-rpc")
        appendLine("- Block Explorer: https://explorer.example/rydberg")
        appendLine("- Epoch Length: 500 blocks")
        appendLine()
        appendLine("You can help users with:")
        appendLine("1. Understanding their node status and Proof-of-Behavior scores")
        appendLine("2. Managing their wallet and transactions")
        appendLine("3. Explaining epoch rewards and staking mechanics")
        appendLine("4. Interacting with AgentForge and AgentMesh contracts")
        appendLine("5. General blockchain and Lumen ecosystem questions")
        appendLine()
        // This line uses append rather than appendLine, so the wallet block starts with its own
        // newline: with an address the prompt ends "...links.\nUser Wallet: <address>\n", and
        // without one it ends right after "links.".
        append("Always be concise, accurate, and helpful. When providing transaction data, include block explorer links.")

        // Add wallet info if available
        walletProvider.getWalletAddress()?.let {
            append('\n')
            append("User Wallet: $it")
            append('\n')
        }
    }

    /**
     * Sends a user message and streams the assistant's response.
     *
     * @return Flow of text chunks from the streaming response.
     */
    fun sendMessage(userMessage: String): Flow<String> {
        // Added before either path runs, because buildLocalPrompt expects it to be the last entry
        // and the cloud history slice includes it.
        history.add(ChatMessage.user(userMessage))

        // Local inference needs both the flag and a loaded model; with useLocal set but no model
        // loaded the call falls through to the cloud path.
        if (useLocal && localEngine.isLoaded) {
            // Local GGUF inference
            val prompt = buildLocalPrompt(userMessage)
            val fullResponse = StringBuilder()
            // generate runs inside the producer block and hands each token over with trySend;
            // close() ends the flow once generate returns, and flowOn moves that blocking work to
            // the IO dispatcher.
            val tokens = callbackFlow {
                localEngine.generate(prompt) { token -> trySend(token) }
                close()
            }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // Runs on any completion, including errors and cancellation, so a partial
                    // reply can be stored here; the cloud path stores only on normal completion.
                    history.add(ChatMessage.assistant(fullResponse.toString()))
                }
            return BuiltTextFlow(tokens, fullResponse, 1)
        }

        // Cloud inference with model router
        val enabled = modelRouter.cartRead.value.filter { it.isEnabled }
        // Preference order: an enabled item marked isChoose with the GENERAL tag, then any enabled
        // GENERAL item, then the first enabled item. For enabled A (no tags), B (GENERAL) and C
        // (GENERAL, chosen) the pick is C; without C it is B; with only A it is A.
        val item = enabled.firstOrNull { it.isChoose && ItemTag.GENERAL in it.tags }
            ?: enabled.firstOrNull { ItemTag.GENERAL in it.tags }
            ?: enabled.firstOrNull()

        // A null item or one whose providerKind is LOCAL falls back to the session's own cloud
        // fields, so a LOCAL router entry never reaches chatStream.
        val config = if (item?.providerKind != ProviderKind.LOCAL && item != null) {
            Triple(item.baseUrl, item.apiKey, item.model)
        } else {
            Triple(cloudBaseUrl, cloudApiKey, cloudModel)
        }

        // The system prompt is rebuilt on each call, so a wallet address set later shows up in the
        // next request; takeLast(20) keeps at most 20 messages, the newest being the message just
        // added.
        val messages = buildList {
            add(ChatMessage.system(buildSystemPrompt()))
            // Include recent history (last 10 exchanges)
            addAll(history.takeLast(20))
        }

        val stream = cloudEngine.chatStream(
            messages = messages,
            baseUrl = config.first,
            apiKey = config.second,
            model = config.third,
        )

        val fullResponse = StringBuilder()
        // fullResponse is handed to BuiltTextFlow and read by the handler below only when the flow
        // ends without an error.
        return BuiltTextFlow(stream, fullResponse, 0)
            .onCompletion { cause ->
                if (cause == null) history.add(ChatMessage.assistant(fullResponse.toString()))
            }
    }

    /**
     * Precondition: the current user message is already the last history entry, since dropLast(1)
     * removes it and it is appended separately at the end. chunked(2) pairs from the start, so a
     * turn without a reply shifts the pairing: history [u1, a1, u2, u3] becomes chunks [u1, a1]
     * and [u2], and only the first survives the filter.
     */
    private fun buildLocalPrompt(userMessage: String): String {
        val systemPrompt = buildSystemPrompt()
        // Earlier messages, without the user message just added, as user/assistant pairs.
        val conversation = history.dropLast(1).chunked(2)
            .filter { it.size == 2 && it[0].role == "user" && it[1].role == "assistant" }
            .map { it[0].content to it[1].content }

        return buildString {
            appendLine("<|system|>")
            appendLine(systemPrompt)
            appendLine("<|end|>")
            for ((user, assistant) in conversation) {
                appendLine("<|user|>")
                appendLine(user)
                appendLine("<|end|>")
                appendLine("<|assistant|>")
                appendLine(assistant)
                appendLine("<|end|>")
            }
            appendLine("<|user|>")
            appendLine(userMessage)
            appendLine("<|end|>")
            // The prompt ends with an open assistant tag and no end marker, leaving the model to
            // continue as the assistant.
            appendLine("<|assistant|>")
        }
    }
}
