// Stand-in for a dApp on the WalletConnect relay (a web page with a WalletConnect client): the dApp side of
// the local relay (WcRelay) as the start's `dapp` command drives it. It opens a pairing (its wc: link),
// proposes a session on it, sends personal_sign on the settled session and checks the wallet's signature
// against the account the session was approved for (or tells the wallet's rejection); `dapp` alone tells where it stands.
package stubserver.wc

import com.valtatix.android.Core
import java.util.concurrent.CompletableFuture
import org.json.JSONArray
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

class WcPeer(val meta: Core.Model.AppMetaData = Core.Model.AppMetaData("Local dApp", "the start's dApp", "https://dapp.local", emptyList(), null)) {
    var uri: String? = null
        private set
    private var settled: CompletableFuture<String>? = null
    private var signing: Pair<String, CompletableFuture<String>>? = null

    /** The settled session's topic; null while the proposal waits or after it was rejected. */
    val session: String? get() = settled?.takeIf { it.isDone && !it.isCompletedExceptionally }?.get()

    /** The account ("0x…") the wallet approved for the session. */
    val account: String? get() = session?.let { WcRelay.sessionAccounts[it]?.firstOrNull()?.substringAfterLast(':') }

    /** The signer of the last personal_sign answer, when it is the session's account; null otherwise. */
    val verifiedSigner: String?
        get() {
            val (message, answer) = signing ?: return null
            if (!answer.isDone || answer.isCompletedExceptionally) return null
            val signature = Numeric.hexStringToByteArray(answer.get())
            val key = Sign.signedPrefixedMessageToKey(message.toByteArray(),
                Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
            return ("0x" + Keys.getAddress(key)).takeIf { it.equals(account, ignoreCase = true) }
        }

    /** One command line: `pair`, `propose [CHAIN]`, `sign MESSAGE`, or nothing for the state. */
    fun command(line: String): String {
        val (cmd, rest) = (line.split(' ', limit = 2) + "").let { it[0] to it[1] }
        when (cmd) {
            "pair" -> return WcRelay.pairUri(meta).also { uri = it }
            "propose" -> settled = WcRelay.propose(uri!!.substringAfter("wc:").substringBefore('@'), listOf(rest.ifEmpty { "eip155:8004" }))
            "sign" -> signing = rest to WcRelay.request(session!!, "eip155:8004", "personal_sign",
                JSONArray(listOf(Numeric.toHexString(rest.toByteArray()), account)).toString())
            "" -> {}
            else -> return "dapp commands: pair | propose [CHAIN] | sign MESSAGE | (none: state)"
        }
        val proposal = settled?.let { f -> if (!f.isDone) "waiting" else session?.let { "session $it, account $account, connected ${WcRelay.sessions.containsKey(it)}" }
            ?: runCatching { f.get() }.exceptionOrNull()?.cause?.message?.let { "rejected: $it" } }
        val sign = signing?.second?.let { if (!it.isDone) "waiting" else verifiedSigner?.let { s -> "signature verified, signer $s" }
            ?: runCatching { it.get() }.exceptionOrNull()?.cause?.message?.let { m -> "rejected: $m" } ?: "signature refused or not the account's" }
        return "paired ${uri?.let { WcRelay.pairings[it.substringAfter("wc:").substringBefore('@')]?.walletPaired } ?: false}" +
            (proposal?.let { "; proposal $it" } ?: "") + (sign?.let { "; personal_sign $it" } ?: "")
    }
}
