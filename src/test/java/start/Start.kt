package start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContextWrapper
import android.content.Intent
import app.exchange.ExchangeRepo
import app.exchange.ExchangeTestBed
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import org.callavia.phoneos.exchange.model.SpotOrder
import security.KeystoreCipher
import stubserver.exchange.ExchangeState
import stubserver.exchange.ExchangeAppFiles
import app.wallet4.fetchBalance
import android.content.pm.PackageManager
import app.auth.HostSwitchStore
import app.auth.RsaCryptoUtil
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import io.openim.android.sdk.OpenIMClient
import kotlinx.coroutines.runBlocking
import io.livekit.android.LiveKit
import io.livekit.android.room.Room
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import stubserver.im.ImServer
import androidx.navigation.NavController
import composestub.ComposeTree
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.app.KeyguardManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowMediaPlayer
import app.security.ui.LockScreens
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.internal.bytecode.Sandbox
import stubserver.LocalHttpServer
import stubserver.exchange.ExchangeServer
import stubserver.im.ImProxyServer
import stubserver.llm.LlmServer
import stubserver.meeting.MediaHost
import stubserver.meeting.MeetingServer
import app.voice.HttpClientFactory
import app.wallet.FaucetClient
import announcement.AnnouncementFetcher
import app.wallet.FiatRateParser
import app.wallet.Web3ClientFactory
import app.wallet2.TokenRegistry
import app.chains.Chains
import app.chain.ChainSource
import app.chains2.ChainConfig
import app.chains2.ChainConfigs
import app.chat2.assistantHealthUrl
import org.callavia.phoneos.agent.vallanor.VallanorEngine
import stubserver.chain.ChainNode
import stubserver.swap.SwapBackend
import stubserver.solana.SolanaNode
import stubserver.bitcoin.BitcoinApi
import stubserver.tron.TronApi
import stubserver.stt.SttServer
import stubserver.wc.WcPeer
import stubserver.wc.WcRelay
import stubserver.nft.NftApi
import stubserver.release.ReleaseServer
import app.wallet4.VersionChecker
import app.group.GroupApi
import android.webkit.WebView
import app.dapp.DappViewModel
import app.wallet4.SpeechToTextTask
import app.chat2.SttRecorder
import app.chat2.TtsPlayer
import java.lang.reflect.Method
import android.hardware.biometrics.BiometricPrompt
import org.robolectric.shadows.ShadowBiometricPrompt
import kotlin.system.exitProcess
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.model.GunRelay
import microphone.MicrophoneStandIn
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import stubserver.gun.GunRelayServer
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The start (DESIGN.md §5): starts the stand-in servers, creates the app under Robolectric, opens
 * MainActivity (or the Activity named by the first argument), prints its screen tree, then reads
 * commands from standard input: `click TEXT`, `type LABEL TEXT`, `open ACTIVITY|ROUTE`, `back`, `show`, `allow`|`deny`,
 * `press N` (the N-th button with no word), `dapp …` (a dApp on the local WalletConnect relay, stubserver.wc.WcPeer),
 * `page …` (the dApp page in the browser), `finger ok|cancel` (the user's finger on the open biometric prompt),
 * `chain fund CHAIN ADDRESS AMOUNT` (someone else pays into an address on a chain's stand-in), `chain nft CHAIN ADDRESS NAME`
 * (someone sends an address an NFT of the collection NAME), `im UID …` (another IM
 * user), `ex UID …` (another exchange user), `restart` (the app closed and started again on the same data), `devicelock on|off`
 * (the device's screen lock and enrolled fingerprint), and what the
 * world outside the app does: `link URL`, `deposit COIN AMOUNT`, `voucher COIN AMOUNT`, `sms`, `wait SECONDS`, `background
 * SECONDS`, `mark CONTRACT PRICE`, `say TEXT`, `agent ADDRESS NAME`, `announce TITLE TEXT`, `release VERSION NOTES`. The Activities and services the app starts run as the
 * system would run them; the toasts the app shows are printed under the screen.
 * Run it with the README's start command.
 */
@RunWith(Start.Runner::class)
class Start {
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The screen on top (tests drive the start's own command lines through [run] and read it). */
    val top get() = stack.last().get()
    /** The texts the screen on top shows. */
    fun texts() = ComposeTree.texts(top)
    val dapp = WcPeer()
    init { begun += this }

    @Test
    fun run() {
        val servers = startServers(RuntimeEnvironment.getApplication())
        println("servers: " + servers.joinToString(" ") { it.baseUrl() })
        processLifecycle(RuntimeEnvironment.getApplication())
        // The device's log is printed (robolectric.logging), not kept: a long run keeps no log line in memory.
        ShadowLog.setCaptureLogsEnabled(false)
        // The device has cameras (front and back).
        listOf(PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_FRONT, PackageManager.FEATURE_CAMERA_ANY)
            .forEach { shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(it, true) }
        // The device has a screen lock and an enrolled fingerprint (`devicelock off` takes both away).
        deviceLock(true)
        // The device's player plays any source (a second long), to its end.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0).apply {
            scheduleEventAtOffset(1000) { _, played -> played.postEvent { _, p -> println("sound: played to its end (1 s), the player ${p.state}") } } } }

        run("open " + (System.getProperty("start.open") ?: "MainActivity"))
        while (true) run(readLine()?.trim() ?: break)
    }

    /** One command line, then the screen it leaves (tests drive the start through it too); what an `im` command gave. */
    fun run(line: String): Any? {
        val (cmd, rest) = (line.split(' ', limit = 2) + "").let { it[0] to it[1] }
        var result: Any? = null
        try {
            when (cmd) {
                "" -> return null
                "open" -> open(rest)
                "click" -> if (rest.startsWith('"')) firstArg(rest).let { (text, n) -> ComposeTree.click(top, text, n.ifEmpty { "1" }.toInt()) } else ComposeTree.click(top, rest)
                "type" -> firstArg(rest).let { (label, text) -> ComposeTree.type(top, label, text) }
                "toggle" -> ComposeTree.toggle(top, rest.removeSurrounding("\""))
                "back" -> top.onBackPressed()
                "show" -> {}
                "allow", "deny" -> answerPermissions(top, cmd == "allow")
                "press" -> ArrayList<composestub.Node>().also { b -> ComposeTree.root(top).walk { if (it.kind == "button" && it.texts() == listOf("")) b.add(it) } }[rest.toInt() - 1].let { it.clickHandler() ?: throw AssertionError("button $rest is disabled") }.invoke()
                "dapp" -> println("dapp: " + dapp.command(rest))
                "page" -> page(rest)
                "im" -> result = im(rest).also { println("im: $it") }
                "finger" -> if (rest == "ok") ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                    else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
                "chain" -> result = chain(rest).also { println("chain: $it") }
                "ex" -> result = ex(rest).also { println("ex: $it") }
                "restart" -> restart()
                "devicelock" -> deviceLock(rest == "on")
                "pick" -> pick(rest)
                "link" -> link(rest)
                "deposit" -> result = rest.split(' ').let { (coin, amount) -> runBlocking { payIn(ExchangeTestBed.client(RuntimeEnvironment.getApplication(), walletsOn(RuntimeEnvironment.getApplication())), coin, amount) } }.also { println("deposit: $it") }
                "voucher" -> result = rest.split(' ').let { (coin, amount) -> "probe://exchange/wallet/shkd?token=" + exchangeState.issueVoucher(coin, amount.toDouble()).token }.also { println("voucher: $it") }
                "sms" -> result = exchangeState.verifyCodes.entries.joinToString { "${it.key} ${it.value}" }.also { println("sms: $it") }
                "wait" -> pass(rest.toInt())
                "background" -> stack.last().let { it.userLeaving().pause().stop(); pass(rest.toInt()); it.restart().resume() }
                "mark" -> rest.split(' ').let { (contract, price) -> exchangeState.futures.run { setMarkPrice(contract, price.toDouble()); println("mark: $contract ${contract(contract).mark}") } }
                "say" -> say(rest)
                "agent" -> result = agent(rest).also { println("agent: $it") }
                "announce" -> result = announce(rest).also { println("announce: $it") }
                "release" -> result = rest.split(' ', limit = 2).let { (version, notes) -> started.filterIsInstance<ReleaseServer>().single().publish(version, notes) }.also { println("release: $it") }
                else -> { println("commands: click TEXT | click \"TEXT\" N | type LABEL|\"LABEL\"|#N TEXT | toggle LABEL|#N | open ACTIVITY|ROUTE | back | show | allow | deny | press N | dapp [pair|propose|sign MESSAGE] | page [load|METHOD PARAMS] | im UID ACTION … | finger ok|cancel | chain fund|nft CHAIN ADDRESS AMOUNT|NAME | ex UID ACTION … | restart | pick PATH | link URL | deposit COIN AMOUNT | voucher COIN AMOUNT | sms | wait SECONDS | background SECONDS | mark CONTRACT PRICE | say TEXT | agent ADDRESS NAME | announce TITLE TEXT | devicelock on|off | release VERSION NOTES"); return null }
            }
            follow()
            println(if (stack.isEmpty()) "(no screen)" else "[${top.javaClass.simpleName}]\n" + ComposeTree.print(top) +
                (pendingRequest(top)?.let { "\npermission request: ${it.requestedPermissions.joinToString()} (allow | deny)" } ?: "") +
                shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(toasts).also { toasts += it.size }
                    .joinToString("") { "\ntoast: " + ReflectionHelpers.getField<String>(shadowOf(it), "text") })
        } catch (e: Throwable) {
            // The root cause tells what failed (a click's handler is run by reflection); its trace goes to stderr.
            val cause = generateSequence(e) { it.cause }.last()
            println("$line: $cause")
            cause.printStackTrace()
        }
        return result
    }

    private var toasts = 0

    /** The start's `announce TITLE TEXT` (TITLE a word or "several words"): the app's service publishes an announcement (level 0); its id. */
    private fun announce(line: String): Long = firstArg(line).let { (title, text) ->
        System.currentTimeMillis().also { ExchangeAppFiles.of(started.filterIsInstance<ExchangeServer>().single()).publish(it, title, text, null, 0, null) }
    }

    /** A command's first word, or its first "quoted words", and the rest of the line. */
    private fun firstArg(line: String): Pair<String, String> =
        if (line.startsWith('"')) line.indexOf('"', 1).let { line.substring(1, it) to line.substring(it + 1).trim() }
        else (line.split(' ', limit = 2) + "").let { it[0] to it[1] }

    /**
     * The system hands the app a link (a tap on it elsewhere): a VIEW intent with that URI to the Activity whose intent filter
     * takes it; a singleTask one already running comes to the top (those above it close) and gets it as a new intent.
     */
    private fun link(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo ?: error("no Activity takes $url")
        intent.setClassName(info.packageName, info.name)
        val running = stack.indexOfLast { it.get().javaClass.name == info.name }
        if (running < 0 || info.launchMode == ActivityInfo.LAUNCH_MULTIPLE || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && running != stack.lastIndex) return open(intent)
        while (stack.lastIndex > running) stack.removeAt(stack.lastIndex).pause().stop().destroy()
        stack[running].newIntent(intent)
    }

    /** The device's settings: a screen lock and an enrolled fingerprint ([on]), or neither (BiometricManager: none enrolled). */
    private fun deviceLock(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).run { setIsDeviceSecure(on); setIsKeyguardSecure(on) }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
            .setAuthenticatorType(if (on) android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG else android.hardware.biometrics.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
    }

    /** Time passes on the device, a second at a time: the wall clock (the app and the stand-ins read it) and the main looper's. */
    private fun pass(seconds: Int) = repeat(seconds) { Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** The microphone hears [text]: the next recording carries audio that the speech-to-text stand-in hears as [text]. */
    private fun say(text: String) {
        val audio = text.toByteArray().let { b -> ByteArray(2048) { b[it % b.size] } }
        started.filterIsInstance<SttServer>().single().say(audio, text)
        MicrophoneStandIn.hear(audio)
    }

    /** An Activity by name, else a route of the navigation graph on the screen (its arguments in the path). */
    private fun open(name: String) {
        val activity = runCatching { activityClass(name) }.getOrNull()
        if (activity != null) return open(Intent(RuntimeEnvironment.getApplication(), activity))
        val nav = ComposeTree.remembered(top, NavController::class.java) ?: error("no navigation graph on this screen")
        nav.navigate(name)
    }

    private fun open(intent: Intent) {
        stack.add(Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup())
    }

    /**
     * The dApp page in the browser (dapp_webview): Robolectric's WebView runs no script, so `page load` ends the page's load
     * (the app injects its provider) and `page METHOD PARAMS` asks that provider as the page's script does (window.ethereum
     * .request through ProbePhoneBridge); the page's last answer from the app is printed.
     */
    private fun page(line: String) {
        val view = ComposeTree.remembered(top, WebView::class.java) ?: error("no dApp page on this screen")
        val page = shadowOf(view)
        val (method, params) = (line.split(' ', limit = 2) + "[]").let { it[0] to it[1] }
        when (method) {
            "load" -> page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
            "" -> {}
            else -> { ComposeTree.settle(); (page.getJavascriptInterface("ProbePhoneBridge") as DappViewModel).invoke(++pageRequests, method, params); ComposeTree.settle() }
        }
        println("page: " + page.lastEvaluatedJavascript)
    }
    private var pageRequests = 0

    /**
     * The user closes the app and starts it again on the same device: its screens close, a new app is created on the same
     * data (files, prefs, keystore) as Robolectric creates the first, and MainActivity opens; the servers and the dApp stay.
     */
    private fun restart() {
        stack.asReversed().forEach { it.pause().stop().destroy() }
        stack.clear()
        toasts = 0
        val old = RuntimeEnvironment.getApplication()
        val thread = RuntimeEnvironment.getActivityThread()
        val apk = ReflectionHelpers.getField<Any>(old.baseContext, "mPackageInfo")
        val context = ReflectionHelpers.callStaticMethod<android.content.Context>(Class.forName("android.app.ContextImpl"), "createAppContext",
            ClassParameter.from(thread.javaClass, thread), ClassParameter.from(apk.javaClass, apk))
        val app = old.javaClass.getDeclaredConstructor().newInstance()
        RuntimeEnvironment.application = app
        ReflectionHelpers.setField(thread, "mInitialApplication", app)
        ReflectionHelpers.setField(apk, "mApplication", app)
        shadowOf(app).callAttach(context)
        Thread.setDefaultUncaughtExceptionHandler(null) // a new process: the old app's crash handler went with it
        ReflectionHelpers.callInstanceMethod<Unit>(context, "setOuterContext", ClassParameter.from(android.content.Context::class.java, app))
        // A new process: the face gate that the old one passed (LockScreens.forcedOff) asks again.
        LockScreens.forcedOff = false
        // A new process's lifecycle too: no observer of the old app (its wallet lock), nothing started yet.
        ProcessLifecycleOwner.get().let { owner -> mapOf("registry" to LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0,
            "pauseSent" to true, "stopSent" to true).forEach { (field, value) -> ReflectionHelpers.setField(owner, field, value) } }
        app.onCreate()
        processLifecycle(app)
        open("MainActivity")
    }

    /**
     * The process lifecycle follows the app's Activities, as androidx.startup's provider (lifecycle-process's part of the
     * merged manifest, which Robolectric does not run) has ProcessLifecycleOwner attach to the app at its start.
     */
    private fun processLifecycle(app: Application) =
        ProcessLifecycleOwner.Companion::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(ProcessLifecycleOwner.Companion, app)

    /** The end of this start: the services it runs are destroyed (their loops end). */
    private fun end() {
        services.values.forEach { it.destroy() }
        services.clear()
    }

    /** The user picks the file at [path] in the picker (or camera) the screen opened for a result: its Uri, or the photo taken. */
    private fun pick(path: String) {
        val request = generateSequence { shadowOf(top).nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 && it.intent.component == null } ?: error("no open picker")
        val data = if (request.intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(path))
            else Intent().setData(android.net.Uri.fromFile(java.io.File(path)))
        shadowOf(top).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /** Shows the Activities the app started and drops those that finished; runs the services it started, as the system does. */
    private fun follow() {
        // The main looper's clock moves on with the user's pace, so delayed work (a quote's debounce) runs.
        repeat(3) { ComposeTree.settle(); Thread.sleep(50); org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) (app.nextStartedActivity?.takeIf { it.component != null } ?: break).let { intent ->
            val caller = stack.lastOrNull()?.get()
            open(intent)
            if (caller != null && requestCode(intent) >= 0) callers[stack.last()] = caller to intent
        }
        // An Activity opened for a result hands its result to the one that asked for it when it finishes.
        stack.removeAll { c -> c.get().isFinishing.also { if (it) { c.pause().stop().destroy()
            callers.remove(c)?.let { (caller, intent) -> shadowOf(caller).receiveResult(intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) } } } }
        while (true) app.nextStartedService?.let { runService(it) } ?: break
    }

    /** The Activities opened for a result: the Activity that asked and its request. */
    private val callers = HashMap<ActivityController<out Activity>, Pair<Activity, Intent>>()

    /** The request code the app started [intent] with (-1: not for a result), as the device's instrumentation recorded it. */
    private fun requestCode(intent: Intent): Int = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod<Any>(
        Shadow.extract((RuntimeEnvironment.getActivityThread() as android.app.ActivityThread).instrumentation),
        "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent::class.java, intent)), "requestCode")

    private val services = HashMap<String, ServiceController<out Service>>()
    private var starts = 0
    /** The running service of that class the app started (tests read it). */
    fun <T : Service> running(type: Class<T>): T? = services[type.name]?.get()?.let { type.cast(it) }

    /** A service the app started: created once, each start handed to it; destroyed once it stops itself. */
    private fun runService(intent: Intent) {
        val name = intent.component!!.className
        val service = services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
        service.withIntent(intent).startCommand(0, ++starts)
        if (shadowOf(service.get()).isStoppedBySelf) services.remove(name)!!.destroy()
    }

    /** A class name, or the simple name of an Activity the manifest declares. */
    private fun activityClass(name: String): Class<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        val full = declared.firstOrNull { it.name.endsWith(".$name") }?.name ?: name
        return Class.forName(full).asSubclass(Activity::class.java)
    }

    /** Robolectric with the device's keystore (a stand-in) in place before the app is created (tests of the app use it too). */
    class Runner(test: Class<*>) : RobolectricTestRunner(test) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            sandbox.bootstrappedClass<Any>(keystore.AndroidKeyStoreStandIn::class.java).getMethod("install").invoke(null)
            // Each app installs its crash handler over the one it finds: an earlier test's app must not be found.
            Thread.setDefaultUncaughtExceptionHandler(null)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    /**
     * A job test's start as one rule (`@get:Rule val start = Start.Rule()`): the stand-in servers for each test, stopped
     * after it, and past the first start's language and onboarding unless [firstStart] is asked for. At its end the starts the
     * test made end too (the services they run destroyed).
     */
    class Rule(private val firstStart: Boolean = false) : ExternalResource() {
        lateinit var servers: List<LocalHttpServer<*>>
        inline fun <reified T : LocalHttpServer<*>> server(): T = servers.filterIsInstance<T>().first()

        override fun before() {
            begun.clear()
            servers = startServers(RuntimeEnvironment.getApplication())
            // The WalletConnect relay starts empty too (an earlier test's sessions are not this one's).
            WcRelay.run { pairings.clear(); sessions.clear(); sessionAccounts.clear() }
            if (!firstStart) pastFirstStart(RuntimeEnvironment.getApplication())
        }

        override fun after() {
            try { begun.forEach { it.end() } } finally { begun.clear(); servers.forEach { it.stop() }; relay.stop(1000) }
        }
    }

    companion object {
        /**
         * Starts the stand-in servers (exchange, IM proxy, LLM, meeting, the Rydberg chain node, the
         * swap backend, speech-to-text, the Solana node, the Bitcoin and TRON APIs, a node per ERC-8004 registry chain, the agents'
         * mesh relay) and points the app's host settings at them (the announcement file, the WalletConnect project id too); the
         * caller stops them (the relay: [relay]).
         */
        @JvmStatic
        fun startServers(app: Application): List<LocalHttpServer<*>> {
            val exchange = ExchangeServer().start(0).also { exchangeState = it.state(); exUsers.clear() }
            val im = ImProxyServer(exchange.state()).start(0)
            val llm = LlmServer().start(0)
            val meeting = MeetingServer().start(0)
            val node = ChainNode(Chains.defaultTestnet.chainId).start(0)
            val swap = SwapBackend().start(0)
            // The liquidity outside the app: a pool between each two tokens the swap screen offers (SwapViewModel2's
            // defaultTokens), each side $2,000 at the token's price (PROBE $2, ETH $2,000, BNB $500, MATIC $0.50, ARB $0.50, OP $1).
            fun units(amount: Long, decimals: Int) = java.math.BigInteger.valueOf(amount) * java.math.BigInteger.TEN.pow(decimals)
            swap.addPools(linkedMapOf("probe:0x0000000000000000000000000000000000000000" to units(1000, 18),
                "eth:0xdAC17F958D2ee523a2206206994597C13D831ec7" to units(2000, 6), "eth:0xa0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48" to units(2000, 6),
                "eth:0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" to units(1, 18), "bsc:0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" to units(4, 18),
                "polygon:0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" to units(4000, 18), "arbitrum:0x912CE59144191C1204E64559FE8253a0e49E6548" to units(4000, 18),
                "optimism:0x4200000000000000000000000000000000000042" to units(2000, 18)), 30, 0.05)
            // The app's host settings point at the local servers.
            HostSwitchStore(app).prefs.edit().putString("target_host", exchange.baseUrl())
                .putString("target_ws_host", exchange.socketUrl()).commit()
            RsaCryptoUtil.PUBLIC_KEY = exchange.publicKey()
            // The local model's download (model_url) is a GGUF file on the LLM stand-in, which the llama bridge stand-in loads.
            val model = "GGUF".toByteArray() + ByteArray(1_500_000) { (it % 251).toByte() }
            app.getSharedPreferences("callavia_ai_settings", 0).edit().putString("ai_api_url", llm.baseUrl())
                .putString("model_url", llm.putFile("qwen2-0.5b-instruct-q4_k_m.gguf", model)).commit()
            HttpClientFactory.apiBaseOverride = meeting.baseUrl()
            FiatRateParser.apiBaseOverride = exchange.baseUrl()
            OpenIMManager.get(app).apiBaseOverride = im.baseUrl()
            Chains.defaultTestnet.rpcUrls.forEach { Web3ClientFactory.rpcRedirects[it as String] = node.url() }
            FaucetClient.baseUrlOverride = swap.baseUrl().trimEnd('/')
            // The backend's token list (api.example/api/v1/wallet/tokens) names the chain node's tokens.
            exchange.route("GET", "api/v1/wallet/tokens") { node.tokenList() }
            TokenRegistry.apiBaseOverride = exchange.baseUrl()
            imUsers.clear()
            meetingRooms.values.forEach { it.disconnect() }  // an earlier start's users leave the media host
            meetingRooms.clear()
            val stt = SttServer().start(0)
            SpeechToTextTask.sttUrl = stt.baseUrl() + "stt"
            TtsPlayer.ttsUrl = stt.baseUrl() + "tts"
            SttRecorder.sttUrl = stt.baseUrl() + "proai/stt"
            AnnouncementFetcher.announcementUrl = exchange.baseUrl() + "/apk/phone-announcement.json"
            // WalletConnect (start task 0) runs on the local relay once a project id is set.
            app.getSharedPreferences("callavia_settings", 0).edit().putString("walletconnect_project_id", "local").commit()
            // The node service's, the chain client's (ChainChatViewModel, BalanceRefresher) and the explorer's (ChainSource) own-chain URLs too.
            listOf("https://rpc.node.example/chain/rydberg-rpc", "https://rpc.chain.example/chain/rydberg-rpc", "https://node.example/chain/rpc", ChainSource.defaultRpcUrl)
                .forEach { Web3ClientFactory.rpcRedirects[it] = node.url() }
            val solana = SolanaNode().start(0)
            Chains.solana.rpcUrls.forEach { Web3ClientFactory.rpcRedirects[it as String] = solana.url() }
            val bitcoin = BitcoinApi().start(0)
            Chains.bitcoin.rpcUrls.forEach { Web3ClientFactory.rpcRedirects[it as String] = bitcoin.url() }
            val tron = TronApi().start(0)
            Chains.tron.rpcUrls.forEach { Web3ClientFactory.rpcRedirects[it as String] = tron.url() }
            // The agent engine's chain is this node; each ERC-8004 registry chain (ChainConfigs) a node of its own chain id.
            Web3ClientFactory.rpcRedirects[VallanorEngine.RPC_URL] = node.url()
            val registries = ChainConfigs.chains.map { it as ChainConfig }.filter { it.chainId != node.chainId }.map { ChainNode(it.chainId).start(0) }
            ChainConfigs.chains.forEach { (it as ChainConfig).let { c -> Web3ClientFactory.rpcRedirects[c.rpc] = (registries.find { it.chainId == c.chainId } ?: node).url() } }
            // Each chain's listed ERC-20s (app.chains) stand at their addresses on its node, as on the real chain.
            registries.forEach { n -> Chains.findByChainId(n.chainId)?.tokens?.map { it as app.chains.Token }?.filter { !it.isNative }?.forEach { n.deployToken(it.address, it.symbol, it.name, it.decimals) } }
            assistantHealthUrl = exchange.baseUrl() + "/assistant/health"
            val nft = NftApi().start(0).also { GroupApi.apiBaseOverride = it.baseUrl() }
            relay = GunRelayServer().startAndWait().also { GunRelay.relayUrl = it.url() }
            // The release server: the update check reads its manifest (updates.example/apk/release/version.json).
            val releases = ReleaseServer().start(0).also { VersionChecker.manifestUrl = it.baseUrl() + "apk/release/version.json" }
            return (listOf(exchange, im, llm, meeting, node, swap, stt, solana, bitcoin, tron, nft, releases) + registries).also { started = it }
        }

        private var started = emptyList<LocalHttpServer<*>>()
        /** The agents' mesh relay the start runs. */
        lateinit var relay: GunRelayServer

        /** The start's `agent ADDRESS NAME`: another agent posts its presence on the mesh relay (a Gun put); the relay's answer. */
        private fun agent(line: String): String {
            val (address, name) = line.split(' ', limit = 2)
            val answer = CompletableFuture<String>()
            val socket = OkHttpClient().newWebSocket(Request.Builder().url(relay.url()).build(), object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { answer.complete(text) }
            })
            val now = System.currentTimeMillis()
            val soul = "aioai/agents/${address.lowercase()}/presence"
            val presence = JSONObject().put("address", address).put("name", name).put("online", true).put("lastSeen", now)
            presence.put("_", JSONObject().put("#", soul).put(">", JSONObject().apply { presence.keys().forEach { put(it, now) } }))
            socket.send(JSONObject().put("#", "agent$now").put("put", JSONObject().put(soul, presence)).toString())
            return answer.get(10, TimeUnit.SECONDS).also { socket.close(1000, null) }
        }
        /** The starts a test made (Rule ends them). */
        private val begun = ArrayList<Start>()

        /**
         * The start's `chain fund CHAIN ADDRESS AMOUNT` (CHAIN an app.chains key, AMOUNT in its coin): the address's new balance in
         * the coin's units; `chain nft CHAIN ADDRESS NAME`: how many of the collection NAME the address holds on the NFT API now.
         */
        private fun chain(line: String): Any {
            val (action, key, address, amount) = (line.split(' ', limit = 4) + List(4) { "" }).take(4)
            check(action == "fund" || action == "nft") { "chain fund CHAIN ADDRESS AMOUNT | chain nft CHAIN ADDRESS NAME" }
            val chain = Chains.findByKey(key) ?: error("no chain $key")
            if (action == "nft") return started.filterIsInstance<NftApi>().single().send(chain.name, address, amount)
            val units = java.math.BigDecimal(amount).movePointRight(chain.nativeCurrency.decimals).toBigIntegerExact()
            return when (key) {
                "solana" -> started.filterIsInstance<SolanaNode>().single().let { it.fund(address, units.toLong()); it.balance(address) }
                "bitcoin" -> started.filterIsInstance<BitcoinApi>().single().let { it.fund(address, units.toLong()); it.balance(address) }
                "tron" -> started.filterIsInstance<TronApi>().single().let { it.fund(address, units.toLong()); it.balance(address) }
                else -> started.filterIsInstance<ChainNode>().firstOrNull { it.chainId == chain.chainId }?.let { it.fund(address, units); it.balance(address) }
                    ?: error("no node for chain $key")
            }
        }

        private val imUsers = HashMap<String, Pair<OpenIMClient, OpenIMManager>>()
        private val meetingRooms = HashMap<String, Room>()

        /** Another IM user ([uid], e.g. 1002) logged in on his own device against the same IM service; [block] runs as him. */
        @JvmStatic
        fun <T> asImUser(uid: String, block: suspend (OpenIMManager) -> T): T = runBlocking {
            val app = RuntimeEnvironment.getApplication()
            val appDevice = OpenIMClient.getInstance()
            val proxy = OpenIMManager.get(app).apiBaseOverride
            val device = imUsers[uid]?.first ?: OpenIMClient()
            OpenIMClient.setInstance(device)
            try {
                block(imUsers.getOrPut(uid) {
                    device to OpenIMManager(app).also { it.apiBaseOverride = proxy; check(it.login2(app, uid, "exchange-token-$uid")) { "IM login of $uid" } }
                }.second)
            } finally {
                OpenIMClient.setInstance(appDevice)
            }
        }

        /** The start's `im UID ACTION …`: another user acts; users are exchange ids (1002 is IM user pgold_1002). */
        private fun im(line: String): Any? {
            val (uid, action, target, text) = (line.split(' ', limit = 4) + List(3) { "" }).take(4)
            return asImUser(uid) { me ->
                when (action) {
                    // The IM service knows each account of the backend, also one that never logged in to IM yet.
                    "friend" -> me.loadFriendProfile(ImServer.get().user("pgold_$target").userID, text).getOrThrow()
                    "say" -> (if (runCatching { ImServer.get().group(target) }.isSuccess) me.sendToMembers(text, null, target) else me.sendToMembers(text, "pgold_$target", null)).getOrThrow().clientMsgID
                    "group" -> ImServer.get().createGroup("pgold_$uid", target, text.split(' ').filter { it.isNotEmpty() }.map { "pgold_$it" }).groupID
                    "mute" -> GroupRepository(me).muteMember(target, "pgold_$text", 3600L).getOrThrow()
                    "meeting" -> meetingRooms.getOrPut(uid) { LiveKit.create(RuntimeEnvironment.getApplication()) }.also { room ->
                        // The meeting backend's join (as MeetingUi's joiners ask it) gives the room's URL and this user's token.
                        if (target.isNotEmpty()) OkHttpClient().newCall(Request.Builder().url(HttpClientFactory.apiBaseOverride + "im/probe/meeting/join")
                            .header("X-Progold-Uid", uid).header("Authorization", "Bearer exchange-token-$uid")
                            .post(JSONObject().put("room_id", target).toString().toRequestBody()).build()).execute()
                            .use { JSONObject(it.body!!.string()).getJSONObject("data").let { d -> room.connect(d.getString("join_url"), d.getString("token")) } }
                    }.state
                    "mic" -> meetingRooms.getValue(uid).also { it.localParticipant.setMicrophoneEnabled(target == "on") }.state
                    // The meeting's host has the backend put his room in (or out of) lecture mode: its metadata on the media host.
                    "lecture" -> check(started.filterIsInstance<MeetingServer>().single().meeting(target)?.hostUid == uid) { "not the host of $target" }
                        .also { MediaHost.setMetadata(target, JSONObject().put("lecture_mode", text == "on").toString()) }
                    // A custom message (type 110, e.g. the assistant's ai_card JSON) the IM service posts into PEER's chat.
                    "card" -> ImServer.get().sendCustom("pgold_$uid", "card_" + System.nanoTime(), text, "pgold_$target", "").clientMsgID
                    // He opens the last red packet in his chats and claims a share, as the app's claim does (the IM proxy's claim): the amount, or the refusal.
                    "claim" -> fetchBalance(RuntimeEnvironment.getApplication(), me, lastRedPacket(me)).getOrThrow()
                    else -> error("im UID friend PEER TEXT | say PEER|GROUP TEXT | group NAME MEMBER… | mute GROUP MEMBER | meeting [ROOM] | mic on|off | lecture ROOM on|off | card PEER JSON | claim")
                }
            }
        }

        /** The id of the newest red packet card in the chats of [me] (his IM client's conversations and their history). */
        private suspend fun lastRedPacket(me: OpenIMManager): String {
            me.refreshConversations()
            return me.conversationsState.value.flatMap { OpenIMManager.getHistoryMessages(it.conversationID, null) }
                .mapNotNull { m -> m.customElem?.data?.let { runCatching { JSONObject(it) }.getOrNull() }?.takeIf { it.optString("type") == "redpacket" }?.let { m.sendTime to it } }
                .maxByOrNull { it.first }?.second?.getString("redpacket_id") ?: error("no red packet in his chats")
        }

        private val exUsers = HashMap<String, ExchangeRepo>()
        private lateinit var exchangeState: ExchangeState

        /**
         * The start's `ex UID …`: another exchange user on his own device ([uid] names it: his wallet, made there on first use,
         * and his login store; a numeric one is exchange user [uid], IM user pgold_[uid]) through the app's exchange client (ExchangeRepo): `deposit COIN AMOUNT` paid in to his deposit
         * address, a limit `buy|sell PAIR PRICE AMOUNT`, `cancel PAIR` (his open orders there), `balance` (his available coins),
         * `kyc` (his real-name verification as the app's: name and ID number, his face check passed, the server's verdict).
         */
        private fun ex(line: String): Any? = runBlocking {
            val (uid, action, a, b, c) = line.split(' ') + List(4) { "" }
            val me = exUsers.getOrPut(uid) {
                val device = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
                    override fun getApplicationContext() = this
                    override fun getSharedPreferences(name: String?, mode: Int) = super.getSharedPreferences("$uid-$name", mode)
                }
                val wallets = walletsOn(device)
                val wallet = wallets.createWallet().address
                // A numeric UID is exchange user UID (the IM user pgold_UID of `im UID`): his wallet signs in to that account.
                uid.toLongOrNull()?.let { exchangeState.userOfId(it).wallet = wallet }
                ExchangeTestBed.client(device, wallets).also { it.loginWallet(skipBinding = true).getOrThrow() }
            }
            when (action) {
                "deposit" -> payIn(me, a, b)
                "buy" -> me.getPredictionOdds(a, c.toDouble(), b.toDouble(), "LIMIT").getOrThrow()
                "sell" -> me.getPredictionResults(a, c.toDouble(), b.toDouble(), "LIMIT").getOrThrow()
                "cancel" -> me.fetchOrderList(a, 1).getOrThrow().onEach { me.revokeOrder((it as SpotOrder).orderId, a).getOrThrow() }.size
                "balance" -> me.fetchAssetBalances().getOrThrow()
                "kyc" -> me.checkVerify(me.realVerify("User $uid", "11010519491231002X").getOrThrow()).getOrThrow()
                else -> error("ex UID deposit COIN AMOUNT | buy|sell PAIR PRICE AMOUNT | cancel PAIR | balance | kyc")
            }
        }

        /** The wallets of a device. */
        private fun walletsOn(device: Context) =
            WalletManager(device, KeySigner(KeystoreCipher()), object : WalletApi {}.let { VaultRepository(it, VaultConfigHolder(it), VaultStore(device)) })

        /** Someone pays [amount] of [coin] in to the exchange deposit address of [me]'s login on Ethereum, or on the coin's own chain (PRO for OZ, PROBE), the chain's deposit booked. */
        private suspend fun payIn(me: ExchangeRepo, coin: String, amount: String): Double {
            val chains = exchangeState.coin(coin).chains
            return exchangeState.deposit(me.getDepositAddress(if ("ETH" in chains) 2 else ExchangeState.chainId(chains[0]).toInt()).getOrThrow(), coin, amount.toDouble()).amount
        }

        private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

        /** The Activity's permission request (the device's dialog) that no one answered yet. */
        private fun pendingRequest(activity: Activity) = shadowOf(activity).lastRequestedPermission?.takeIf { it !in answered }

        /** The user answers the Activity's pending permission request: all granted, or all denied. */
        @JvmStatic
        fun answerPermissions(activity: Activity, granted: Boolean) {
            val request = pendingRequest(activity) ?: error("no permission request")
            answered += request
            if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            // The platform's own delivery (it also ends the Activity's current request, so it may ask again).
            val results = IntArray(request.requestedPermissions.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
            ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult", ClassParameter.from(Int::class.java, request.requestCode),
                ClassParameter.from(Intent::class.java, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)))
        }

        /** Past the first start: a language is chosen (English) and onboarding is done. */
        @JvmStatic
        fun pastFirstStart(app: Application) {
            app.getSharedPreferences("callavia_settings", 0).edit().putString("app_language", "en").commit()
            app.getSharedPreferences("callavia_onboarding", 0).edit().putBoolean("onboarding_seen", true).commit()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("start.open", it) }
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
