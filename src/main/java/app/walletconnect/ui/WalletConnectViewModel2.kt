/*
 * Bridges a WalletConnect client to UI state. Collectors started in init copy the client's
 * sessions, proposal, verify context and signing request into one WcUiState flow. For
 * personal_sign and eth_sign requests, a static text analysis of the message is stored alongside.
 * Pairing checks the typed URI, marks pairing in progress, and clears that flag through one
 * callback on every outcome. Approving reads the message from the pending request again, signs it
 * through the client and answers the request.
 */
package app.walletconnect.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.probe.phone.R
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction

// === ViewModel 胶水 ===

class WalletConnectViewModel2(
    @JvmField internal val context: Context,
    internal val client: WalletConnectViewModel,
) : ViewModel() {

    /**
     * The single source of UI state. Every change goes through update, which retries on
     * contention, so the four concurrent collectors never overwrite each other's fields.
     */
    @JvmField internal val state = MutableStateFlow(WcUiState())
    val uiState: StateFlow<WcUiState> = state.asStateFlow()

    /**
     * Passes the client's event stream through unchanged, so errors emitted on client._events here
     * reach the same collectors.
     */
    val events = client.events

    init {
        // Each collector mirrors one client flow into one field. collectLatest cancels handling of
        // an older value when a newer one arrives.
        viewModelScope.launch {
            client.sessions.collectLatest { s -> state.update { it.copy(sessions = s) } }
        }
        viewModelScope.launch {
            client.proposal.collectLatest { p -> state.update { it.copy(pendingProposal = p) } }
        }
        viewModelScope.launch {
            client.verifyContext.collectLatest { p -> state.update { it.copy(pendingVerify = p) } }
        }
        viewModelScope.launch {
            // Each new signing request, or its clearing to null, replaces the analysis and resets
            // signRiskConsented to false. Consent given for one request therefore never carries
            // over to the next.
            client.signingRequest.collectLatest { r ->
                // 签名分析: personal_sign / eth_sign 时计算
                val analysis = if (r != null && (r.request.method == "personal_sign" || r.request.method == "eth_sign")) {
                    // personal_sign: [data, address]; eth_sign: [address, data]
                    val firstIdx = if (r.request.method == "personal_sign") 0 else 1
                    // The message index is 0 for personal_sign and 1 for eth_sign. For eth_sign
                    // params ["<address>","<data>"], index 1 selects the data. optStringAt falls
                    // back to the other slot if that one is empty.
                    val raw = optStringAt(firstIdx, r.request.params)
                    raw?.let { analyzeSignature(it) }
                } else null
                state.update { it.copy(pendingRequest = r, pendingSignAnalysis = analysis, signRiskConsented = false) }
            }
        }
    }

    /**
     * Stores the raw text; trimming and checking wait until pairSession.
     */
    fun setUri(s: String) = state.update { it.copy(pairUriInput = s) }

    /** Ends [session] (the session list's disconnect), as the sessions screen does (ActionThunk 6). */
    fun disconnect(session: WcSession) { announcement.ActionThunk(6, this, session).invoke() }

    fun pairSession() {
        val uri = state.value.pairUriInput.trim()
        // Only the "wc:" prefix is checked, case-sensitively, after trimming. Anything else sets a
        // format toast without touching isPairing.
        if (!uri.startsWith("wc:")) {
            state.update { it.copy(toast = context.getString(R.string.wc_toast_format_err)) }
            return
        }
        // Set before any outcome is known. Every path below ends in onPairResult, which sets it
        // back to false.
        state.update { it.copy(isPairing = true) }
        // Runs the update inside viewModelScope, so WalletKit callbacks from any thread go through
        // the same scope. Success clears the toast and the input. Failure keeps the input and
        // shows err, or a formatted unknown-status message when err is null.
        val onPairResult: (Boolean, String?) -> Unit = { success, err ->
            viewModelScope.launch {
                state.update {
                    it.copy(
                        isPairing = false,
                        toast = if (success) null else (err ?: context.getString(R.string.wc_toast_pair_fail_fmt, context.getString(R.string.status_unknown))),
                        pairUriInput = if (success) "" else it.pairUriInput,
                    )
                }
            }
        }
        // Without an initialized client, pairing fails at once with a fixed message and WalletKit
        // is never called.
        if (!client.initialized) {
            onPairResult(false, "WalletConnect \u672a\u521d\u59cb\u5316 (PROJECT_ID \u7f3a)")
            return
        }
        try {
            val params = Wallet.Params.Pair(uri)
            WalletKit.pair(
                params,
                onSuccess = { onPairResult(true, null) },
                onError = { error -> onPairResult(false, error.throwable.message) },
            )
        } catch (e: Throwable) {
            // A synchronous throw from pair is reported twice: as an ErrorResult event and as a
            // failed pair toast.
            client._events.tryEmit(ErrorResult(e.message ?: "pair exception"))
            onPairResult(false, e.message)
        }
    }

    /**
     * Approves the pending sign request: its message (personal_sign or eth_sign) is signed with the
     * wallet's key and the signature is sent as the answer. A message that can't be read or signed is
     * reported as an event and the request stays pending.
     */
    fun approvePending() {
        // Does nothing when no request is pending.
        val r = state.value.pendingRequest ?: return
        viewModelScope.launch {
            // Uses the same index rule as the analysis in init, read from the request current at
            // call time.
            val message = optStringAt(if (r.request.method == "personal_sign") 0 else 1, r.request.params)
            val signature = message?.let { client.signMessage(it) }
            if (signature == null) client._events.tryEmit(ErrorResult("Signing failed"))
            else client.approveRequest(signature)
        }
    }

    /** personal_sign payload is ["<data>","<address>"]; eth_sign is [<address>,<data>]. 0x-prefixed → hex-decode for display. */
    private fun decodeSignPayload(text: String): Pair<String, String?> {
        // Only a 0x prefix followed solely by hex digits counts as hex; any other text is treated
        // as a literal message. A bare "0x" passes and yields empty hex and empty text.
        if (text.startsWith("0x", ignoreCase = true) && text.drop(2).all { it in "0123456789abcdefABCDEF" }) {
            val hex = text.drop(2).lowercase()
            var bytes: ByteArray? = null
            try {
                // toByte wraps values above 127, so "ff" becomes -1. Because the digits were
                // already checked, parsing rarely reaches the catch.
                bytes = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            } catch (e: Throwable) {
                // leave bytes null
            }
            var readableText: String? = null
            if (bytes != null) {
                try {
                    // The REPORT actions make invalid UTF-8 throw instead of being replaced with
                    // substitute characters. Binary payloads therefore end up as null text rather
                    // than garbled text.
                    readableText = Charsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(bytes))
                        .toString()
                } catch (e: Throwable) {
                    // leave readableText null
                }
            }
            // Returns lowercase hex without the prefix, paired with the decoded text or null.
            return Pair(hex, readableText)
        }
        // Plain text is hex-encoded from its UTF-8 bytes; "Hi" gives "4869". The text itself stays
        // the readable half of the pair.
        return Pair(text.toByteArray(Charsets.UTF_8).joinToString("") { "%02x".format(it) }, text)
    }

    /** Static heuristic “anti-scam alarm”. NOT simulation and NOT formal verification — decode obvious patterns; edge cases must be user-confirmed. */
    private fun analyzeSignature(raw: String): VerificationResult? {
        val trimmed = raw.trim()
        val pair = decodeSignPayload(trimmed)
        val rawHash = pair.first
        val decoded = pair.second

        // 64 hex characters are 32 bytes. When they don't decode to text containing any letter or
        // digit, the payload is classed as a typed-data hash.
        if (rawHash.length == 64 && (decoded == null || decoded.none { it.isLetterOrDigit() })) {
            return VerificationResult(
                level = RiskLevel.WARNING,
                category = SignatureType.TYPED_DATA_HASH,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "⚠️ 这是 EIP-712 结构化数据摘要 (Typed Data Hash). 你看不到原文, 可能含 permit / 授权 / 挂单等高风险操作. **未充分信任此 dApp 之前不要签**.",
            )
        }

        // Any other payload that failed UTF-8 decoding gets a generic binary warning.
        if (decoded == null) {
            return VerificationResult(
                level = RiskLevel.WARNING,
                category = SignatureType.UNKNOWN_BINARY,
                decodedText = null,
                rawHex = rawHash,
                warning = "⚠️ 无法解码为文本的二进制数据. 可能是结构化数据 hash 或加密 payload. **未充分信任此 dApp 之前不要签**.",
            )
        }

        // The checks below run in order on the lowercased text, and the first match decides. The
        // order is what makes the combined and specific cases win over the general ones.
        val lower = decoded.lowercase()
        if (lower.contains("wants you to sign in") || lower.contains("sign-in with ethereum")) {
            // A sign-in message that also mentions permit or approve is raised to CRITICAL instead
            // of the INFO result below.
            if (lower.contains("permit") || lower.contains("approve")) {
                return VerificationResult(
                    level = RiskLevel.CRITICAL,
                    category = SignatureType.PERMIT_EIP2612,
                    decodedText = decoded,
                    rawHex = rawHash,
                    warning = "🚨 检测到 SIWE 登录消息**但内容含 permit / approve 关键词**. 极可能是钓鱼伪装. **不要签!**",
                )
            }
            // Sign-in messages return here, so later keyword checks never apply to them.
            return VerificationResult(
                level = RiskLevel.INFO,
                category = SignatureType.SIWE_LOGIN,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "ℹ️ 这是 SIWE 登录消息. 标准用于 dApp 身份验证, 不直接转账, 但请确认 dApp 可信.",
                requireExplicitConsent = true,
            )
        }

        // Runs before the Permit2 check. A text containing both "permit(" and "permit2" is classed
        // as EIP-2612.
        if (lower.contains("permit(") || lower.contains("\"name\":\"permit\"")) {
            return VerificationResult(
                level = RiskLevel.CRITICAL,
                category = SignatureType.PERMIT_EIP2612,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "🚨 这是 ERC-2612 **permit** 授权. 签了等于让 spender 永久转走你的 token. 如果你不是在 Uniswap/PancakeSwap 等知名平台主动 swap, **绝对不要签!**",
            )
        }
        // Checked before the approve rule, whose patterns "approve(" and "approveall" don't occur
        // in "setapprovalforall".
        if (lower.contains("setapprovalforall") || lower.contains("set approval for all")) {
            return VerificationResult(
                level = RiskLevel.CRITICAL,
                category = SignatureType.APPROVE_ALL,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "🚨 这是 **setApprovalForAll(NFT 全权)** 授权. 签了 = 该合约可转走你所有该系列 NFT. **绝对不要签!**",
            )
        }
        if (lower.contains("approve(") || lower.contains("approveall")) {
            return VerificationResult(
                level = RiskLevel.CRITICAL,
                category = SignatureType.APPROVE,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "🚨 这是 **approve** ERC20 授权. 签了等于让 spender 转走指定额度 token. 确认 spender + amount 后再签.",
            )
        }
        // Catches "transfer from" before the generic "transfer" keyword below can class it as a
        // plain-text warning.
        if (lower.contains("transferfrom(") || lower.contains("transfer from")) {
            return VerificationResult(
                level = RiskLevel.CRITICAL,
                category = SignatureType.TRANSFER_FROM,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "🚨 检测到 **transferFrom** 操作. 签了等于直接转账. **核对 to / amount 后再签!**",
            )
        }

        if (lower.contains("seaport") || lower.contains("opensea") || lower.contains("orderhash")) {
            return VerificationResult(
                level = RiskLevel.CRITICAL,
                category = SignatureType.OPENSEA_SEAPORT,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "🚨 这是 **OpenSea Seaport 挂单** 签名. 签了等于以指定价格挂卖 NFT. **确认价格不是 0 或异常低价, 否则你的 NFT 会被零价收走!**",
            )
        }

        if (lower.contains("permit2") || lower.contains("permitsingle") || lower.contains("permitbatch")) {
            return VerificationResult(
                level = RiskLevel.CRITICAL,
                category = SignatureType.UNISWAP_PERMIT2,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "🚨 这是 **Uniswap Permit2** 批量授权. 签了 = 多个 token 一起授权给某 spender. **核对 spender 是否真是 Uniswap Universal Router!**",
            )
        }

        // Keywords are tried in list order, so a text with both "spend" and "withdraw" reports
        // "spend". Each pair holds a keyword and the label shown with it.
        val keyword = listOf("authorize" to "授权", "spend" to "消费", "allowance" to "额度", "withdraw" to "提取", "transfer" to "转账").firstOrNull { (k, _) -> lower.contains(k) }
        if (keyword != null) {
            return VerificationResult(
                level = RiskLevel.WARNING,
                category = SignatureType.PLAIN_TEXT,
                decodedText = decoded,
                rawHex = rawHash,
                warning = "⚠️ 消息含 \"${keyword.first}\" (${keyword.second}) 关键词. 普通登录消息不应含此类词, 请谨慎.",
            )
        }

        // The fallback when nothing matched; like the sign-in result, it asks for explicit
        // consent.
        return VerificationResult(
            level = RiskLevel.PLAIN_TEXT,
            category = SignatureType.PLAIN_TEXT,
            decodedText = decoded,
            rawHex = rawHash,
            warning = "✓ 看起来是普通文本消息. 仍建议确认 dApp 可信.",
            requireExplicitConsent = true,
        )
    }

    companion object {
        // personal_sign 和 eth_sign 都要 (address, data) —— 但顺序不同:
        //   personal_sign: [data, address] (EIP-191, 推荐)
        //   eth_sign:      [address, data] (legacy)
        // 此 helper: 优先 expectedFirstIdx 那个 idx 非空, 否则退到另一个, 都空返 null.
        fun optStringAt(expectedFirstIdx: Int, json: String): String? {
            try {
                val array = JSONArray(json)
                val first = array.optString(expectedFirstIdx).takeIf { it.isNotEmpty() }
                if (first != null) {
                    return first
                }
                val second = array.optString(1 - expectedFirstIdx)
                if (second.isNotEmpty()) {
                    return second
                }
            } catch (e: Exception) {
            }
            return null
        }
    }
}
