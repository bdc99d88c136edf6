/*
 * Gathers the wallet screens' shared support: the token symbols and colours, one lazily built HTTP
 * client, and red packet claim and send calls that post JSON through OpenIMManager's proxy and
 * turn its ok flag into a Result. SwapPanel and RecipientPanel are composables written against the
 * composer by hand: each folds whether its parameters changed into a bit mask, keeps its coroutine
 * scope, IM manager and text states in remembered slots, and passes them to ClaimRewardContent or
 * QrCodeContent inside rq.f_2.a. Each registers a restart lambda that calls the panel again with
 * bit 1 set in changed.
 */
package app.wallet4

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.chat.model.OpenIMManager
import com.probe.phone.R
import app.di3.AppComponent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
val supportedSymbols: List<String> = hp.c_2.y(arrayOf("TCO", "OZ", "SHKD", "PROBE")) as List<String>
/**
 * The first of supportedSymbols, and the symbol RecipientPanel starts with.
 */
const val defaultSymbol = "TCO"

val colorPrimary = s1.f0_2.d(4292901632L)
val colorAccent = s1.f0_2.d(4294956367L)
val colorBackground = s1.f0_2.d(4291176488L)
val colorText = s1.f0_2.d(4293212469L)

/**
 * Volatile so the unlocked read in getHttpClient sees a client stored by another thread.
 */
@Volatile
var httpClient: kn.d0_2? = null

fun getHttpClient(context: Context): kn.d0_2 {
    httpClient?.let { return it }
    // The lock is shared with CachedRpClientProperty, and the second null check inside it means
    // two callers that both miss the fast path still build only one client.
    return synchronized(CachedRpClientProperty.cachedRpHttpClientProperty) {
        httpClient ?: run {
            val component = s7.u0_2.k(context.applicationContext, HttpClientEntryPoint::class.java) as AppComponent
            // The injected client itself is not cached; a new client is built from its builder
            // after the calls with 10 and 15 seconds.
            val builder = (component.httpClientProvider.get() as kn.d0_2).a()
            builder.b(10L, TimeUnit.SECONDS)
            builder.d(15L, TimeUnit.SECONDS)
            kn.d0_2(builder).also {
                httpClient = it
            }
        }
    }
}

val jsonMediaType: kn.z_2 = xb.b_2.k("application/json")

/**
 * Claims red packet [input] through the IM proxy as the logged-in user: the credited amount, or the
 * proxy's refusal as the failure. Runs on Dispatchers.IO; the caller resumes on its own dispatcher
 * with the Result.
 */
suspend fun fetchBalance(context: Context, manager: OpenIMManager, input: String): Result<Any?> =
    withContext(Dispatchers.IO) {
        // optInt gives 0 when the data has no amount, and a proxy answer without data gives a null
        // value.
        proxyCall(manager, "im/probe/redpacket/claim", JSONObject().put("redpacket_id", input)).map { it?.optInt("amount") }
    }

/** One IM proxy call; its data, or its message as the failure when the proxy refuses. */
private fun proxyCall(manager: OpenIMManager, path: String, body: JSONObject): Result<JSONObject?> = runCatching {
    val answer = OpenIMManager.postProxyRequest(manager, path, body.toString())
    // A missing ok counts as refusal, with an empty message when msg is absent; runCatching also
    // turns an exception from postProxyRequest into a failure.
    if (!answer.optBoolean("ok", false)) throw IllegalStateException(answer.optString("msg"))
    answer.optJSONObject("data")
}

/**
 * Sends a red packet to [target]: [mode] whole coins of [label] split into [index] packets, with
 * the greeting [detail]. The result is the new packet's id.
 */
suspend fun fetchSwapRoute(
    context: Context,
    manager: OpenIMManager,
    target: String,
    mode: Int,
    index: Int,
    label: String,
    detail: String
): Result<Any?> = withContext(Dispatchers.IO) {
    val body = JSONObject().put("target", target).put("total_amount", mode).put("count", index)
        .put("symbol", label).put("greeting", detail)
    // optString gives an empty id when the data lacks redpacket_id; no data at all gives null.
    proxyCall(manager, "im/probe/redpacket/send", body).map { it?.optString("redpacket_id") }
}

/** The swap card of the agent chat's replies (LaunchBlock's last case): the four texts and button of AgentChat's cards. */
@androidx.compose.runtime.Composable
fun SwapCard(title: String, body: String, extra: String, payload: String, onResult: () -> Any?) =
    app.ui.AgentChat.shareCard(title, body, extra, payload, onResult)

@Suppress("LONG_PARAMETER_LIST", "FUNCTION_NAME")
fun SwapPanel(
    changed: Int,
    address: String,
    coinName: String,
    subtitle: String,
    currency: String,
    onClick: () -> Unit,
    composer: z0.n_2
) {
    composer.a0(-32015200)
    // Each string parameter adds 4 when composer.h reports it changed and 2 when not, one slot per
    // three bits; unlike RecipientPanel, these bits are added even when changed already carries
    // that slot.
    val ci = changed or
            (if (composer.h(address)) 4 else 2) or
            (if (composer.h(coinName)) 32 else 16) or
            (if (composer.h(subtitle)) 256 else 128) or
            (if (composer.h(currency)) 2048 else 1024)
    // The second argument is false only when ci's masked bits equal 0x2492: bit 1 clear, 0x2000
    // set, which only changed can supply, and 0x2, 0x10, 0x80 and 0x400 set, as when no string is
    // reported changed.
    if (!composer.P(ci and 1, (ci and 0x2493) != 0x2492)) {
        composer.S()
    } else {
        val context = composer.l(LocalContext) as Context
        // Each value is made only when composer.M returns the z0.k_2.a marker and is then stored
        // with j0, so later passes reuse the first one.
        var q0 = composer.M()
        if (q0 == z0.k_2.a) {
            q0 = OpenIMManager.get(context)
            composer.j0(q0)
        }
        val openIMManager = q0 as OpenIMManager
        var scope = composer.M()
        if (scope == z0.k_2.a) {
            scope = z0.g0_2.h(composer)
            composer.j0(scope)
        }
        val coroutineScope = scope as CoroutineScope
        var v0 = composer.M()
        if (v0 == z0.k_2.a) {
            v0 = z0.b_2.m(false)
            composer.j0(v0)
        }
        val isLoading = v0 as z0.v0_2<Any?>
        var v1 = composer.M()
        if (v1 == z0.k_2.a) {
            v1 = z0.b_2.m(null)
            composer.j0(v1)
        }
        val balanceText = v1 as z0.v0_2<Any?>
        var v2 = composer.M()
        if (v2 == z0.k_2.a) {
            v2 = z0.b_2.m(null)
            composer.j0(v2)
        }
        val errorText = v2 as z0.v0_2<Any?>
        val properties = k3.r_2(3, false, false)
        rq.f_2.a(
            onClick,
            properties,
            h1.n_2.d(
                1746923447,
                ClaimRewardContent(coinName, subtitle, currency, coroutineScope, context, openIMManager, address, onClick, balanceText, errorText, isLoading),
                composer
            ),
            composer,
            438,
            0
        )
    }
    // The restart lambda passes the original changed with bit 1 set and the composer it is called
    // with.
    composer.u()?.let {
        it.d = { c: Any?, _: Any? -> SwapPanel(changed or 1, address, coinName, subtitle, currency, onClick, c as z0.n_2) }
    }
}

@Suppress("LONG_PARAMETER_LIST", "FUNCTION_NAME")
fun RecipientPanel(
    recipient: String,
    onClick: () -> Unit,
    onValue: (Any?, Any?) -> Unit,
    composer: z0.n_2,
    changed: Int
) {
    composer.a0(-1598730191)
    var flags = changed
    // A parameter's bits are worked out only when the caller left its slot in changed at zero.
    if ((changed and 6) == 0) {
        flags = changed or if (composer.h(recipient)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        flags = flags or if (composer.j(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        flags = flags or if (composer.j(onValue)) 256 else 128
    }
    // False only when bit 1 is clear and 0x2, 0x10 and 0x80 are all set, the bits added when
    // composer.h or composer.j reports no change for all three parameters.
    if (!composer.P(flags and 1, (flags and 0x93) != 0x92)) {
        composer.S()
    } else {
        var scope = composer.M()
        if (scope == z0.k_2.a) {
            scope = z0.g0_2.h(composer)
            composer.j0(scope)
        }
        val coroutineScope = scope as CoroutineScope
        val context = composer.l(LocalContext) as Context
        var q0 = composer.M()
        if (q0 == z0.k_2.a) {
            q0 = OpenIMManager.get(context)
            composer.j0(q0)
        }
        val openIMManager = q0 as OpenIMManager
        var v0 = composer.M()
        if (v0 == z0.k_2.a) {
            v0 = z0.b_2.m("")
            composer.j0(v0)
        }
        val inputText = v0 as z0.v0_2<Any?>
        var v1 = composer.M()
        if (v1 == z0.k_2.a) {
            v1 = z0.b_2.m("5")
            composer.j0(v1)
        }
        val balanceText = v1 as z0.v0_2<Any?>
        // The greeting is looked up on every pass, but only the first pass's text seeds
        // prefixState.
        val stringRes = rq.h0_2.C(R.string.rp_default_greeting, composer)
        var v2 = composer.M()
        if (v2 == z0.k_2.a) {
            v2 = z0.b_2.m(stringRes)
            composer.j0(v2)
        }
        val prefixState = v2 as z0.v0_2<Any?>
        var v3 = composer.M()
        if (v3 == z0.k_2.a) {
            v3 = z0.b_2.m(defaultSymbol)
            composer.j0(v3)
        }
        val symbolState = v3 as z0.v0_2<Any?>
        var v4 = composer.M()
        if (v4 == z0.k_2.a) {
            v4 = z0.b_2.m(false)
            composer.j0(v4)
        }
        val isLoading2 = v4 as z0.v0_2<Any?>
        var v5 = composer.M()
        if (v5 == z0.k_2.a) {
            v5 = z0.b_2.m(null)
            composer.j0(v5)
        }
        val errorText = v5 as z0.v0_2<Any?>
        val properties = k3.r_2(3, false, false)
        rq.f_2.a(
            onClick,
            properties,
            h1.n_2.d(
                -1338479160,
                QrCodeContent(coroutineScope, context, openIMManager, recipient, onValue, onClick, symbolState, inputText, balanceText, prefixState, errorText, isLoading2),
                composer
            ),
            composer,
            ((flags shr 3) and 0xe) or 0x1b0,
            0
        )
    }
    // The restart block receives changed as passed in, not the merged flags.
    composer.u()?.let {
        it.d = { c: Any?, _: Any? -> RecipientPanel(recipient, onClick, onValue, c as z0.n_2, changed or 1) }
    }
}
