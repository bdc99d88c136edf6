package app.trade

import android.app.Activity
import com.probe.phone.R
import composestub.ComposeTree
import composestub.Node
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import start.Start
import stubserver.exchange.ExchangeServer
import stubserver.exchange.ExchangeState

/**
 * The app as a user reaches its trade routes: past the first start (language, onboarding), the
 * wallet notice confirmed (the device wallet), on the main screen with its navigation graph,
 * against the local servers of the start.
 */
class TradeRouteBed {
    val app = RuntimeEnvironment.getApplication()
    val servers = Start.startServers(app)
    val state: ExchangeState = (servers[0] as ExchangeServer).state()
    /** The start's command driver on this screen: tests drive the start's own lines through [run]. */
    val start = Start()
    val activity: Activity

    init {
        Start.pastFirstStart(app)
        start.run("open MainActivity")
        activity = start.top
        run("click " + app.getString(R.string.first_launch_dialog_confirm))
        // The device wallet is made; linking an exchange account is left for later.
        awaitShows(app.getString(R.string.first_launch_choose_bind_later))
        run("click " + app.getString(R.string.first_launch_choose_bind_later))
    }

    fun run(line: String) = start.run(line)
    fun open(route: String) = run("open $route")

    /** Opens the spot page, which signs the device wallet in to the exchange; its account. */
    fun signIn(): ExchangeState.User {
        open("spot_trading")
        val user = await { state.users.values.firstOrNull { it.wallet != null } }
        awaitShows(app.getString(R.string.spot_current_pid, user.id.toString()))
        return user
    }

    /** An on-chain deposit to the user's deposit address, as the chain watcher books it. */
    fun deposit(user: ExchangeState.User, coin: String, amount: Double) {
        state.deposit(state.depositAddress(user.id, coin, "ETH"), coin, amount)
    }

    fun spot(user: ExchangeState.User, coin: String) = user.spot[coin]?.get(0) ?: 0.0

    fun root() = ComposeTree.root(activity)
    fun shows(text: String) = start.texts().contains(text)
    fun click(text: String) = ComposeTree.click(activity, text)
    fun type(label: String, value: String) = ComposeTree.type(activity, label, value)

    /** Clicks the last clickable node showing [text] (a form's submit button below a toggle of the same word). */
    fun clickLast(text: String) {
        val hits = ArrayList<Node>()
        ComposeTree.root(activity).walk { if (it.text == text && it.clickHandler() != null) hits.add(it) }
        hits.last().clickHandler()!!.invoke()
        ComposeTree.settle()
    }

    /** The topmost dialog, sheet or menu on the screen. */
    fun overlay(): Node {
        var top: Node? = null
        ComposeTree.root(activity).walk { if (it.onDismiss != null) top = it }
        return top!!
    }

    fun press(node: Node) {
        node.clickHandler()!!.invoke()
        ComposeTree.settle()
    }

    /** Moves the slider on the screen (the topmost) to [value]. */
    fun slide(value: Float) {
        var slider: Node? = null
        ComposeTree.root(activity).walk { if (it.kind == "slider") slider = it }
        slider!!.onValueChange!!.invoke(value.toString())
        ComposeTree.settle()
    }

    /** Runs the app (looper, compositions) until [value] gives non-null, at most 20 s. */
    fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            ComposeTree.settle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out on\n" + ComposeTree.print(activity) }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    fun awaitShows(text: String) = await { if (shows(text)) true else null }

    fun stop() { servers.forEach { it.stop() }; Start.relay.stop(1000) }
}
