/*
 * Implements a zero-argument function object that picks one small action by caseIndex and reads
 * its inputs by casting arg0 and arg1, so a wrong argument type throws ClassCastException when it
 * runs. Most cases pass one field of an item, or the whole item, to a callback, write an item into
 * a state holder, or update a view model's state. Some cases launch coroutines in the view model's
 * scope, and case 11 runs a blocking frame-reading loop. Cases 2 and 3 return the value they
 * build, and all other cases return Unit.
 */
package announcement

import androidx.lifecycle.viewModelScope
import app.wallet.ChainBalance
import app.callbacks.ErrorCallback
import app.callbacks.SuccessCallback
import p2p.ui.P2PViewModel
import app.dapp.DAppDiscoveryEntry
import app.dapp.DAppViewModel
import hg.TopicHolder
import io.openim.android.sdk.models.Message
import app.walletconnect.ui.ManagerCallback
import app.walletconnect.ui.WalletConnectViewModel2
import app.walletconnect.ui.WcSession
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.wind.WindViewModel
import app.ui.PredMarket
import app.ui.RewardTask
import app.group.NftItem
import org.callavia.phoneos.exchange.model.Announcement
import org.callavia.phoneos.exchange.model.CoinAddressBean
import org.callavia.phoneos.exchange.model.CoinConfig
import org.callavia.phoneos.exchange.model.P2POffer
import org.callavia.phoneos.exchange.model.SymbolConfig
import org.callavia.phoneos.exchange.model.UserAsset
import org.callavia.phoneos.exchange.model.WindProduct
import org.callavia.phoneos.wallet.PortfolioToken
import app.chat2.MessageViewModel
import app.chat2.UserMessage
import app.chat.model.FriendInfo
import sign.model.z0_2
import app.wallet4.ActivityItem
import app.wallet5.OptionItem
import app.wallet5.WithdrawViewModel2
import app.wallet.binding.BindWalletItem

/**
 * Click and callback actions, selected by [caseIndex].
 */
class ActionThunk(
    @JvmField val caseIndex: Int,
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?
) : () -> Any? {

    // Takes the two arguments in reverse order; the flag is not used.
    constructor(caseIndex: Int, arg1: Any?, arg0: Any?, swapped: Boolean) : this(caseIndex, arg0, arg1)

    /**
     * The role of each argument depends on the case. In 12, 14, 15 and 21 the item is arg0 and the
     * holder is arg1, and in most other cases the callback or view model is arg0.
     */
    override fun invoke(): Any? {
        // Cases 0, 1, 9, 10, 16, 17, 19, 20, 22 to 25 and the else branch only unwrap arg1, or one
        // of its fields, and hand it to a one-argument callback. The else branch covers every
        // caseIndex outside 0 to 26, negative ones included.
        when (caseIndex) {
            0 -> (arg0 as (Any?) -> Unit)((arg1 as OptionItem).value)
            1 -> (arg0 as (Any?) -> Unit)(arg1 as SymbolConfig)
            2 -> {
                val attributes = nm.h0_2.Z
                val constructor = (arg1 as cl.j_2).l()
                val arguments = Collections.EMPTY_LIST
                val scopeFactory = cl.h_2(0, this)
                val storage = mm.l_2.e
                return nm.c_2.s(hm.k_2(storage, scopeFactory), arguments, attributes, constructor, false)
            }
            3 -> {
                val result = wm.f_2()
                for (member in (arg1 as cl.x_2).g() as Collection<zk.r_2>) {
                    result.add(member.c_3(arg0 as nm.t0))
                }
                return result
            }
            4 -> {
                val viewModel = arg0 as P2PViewModel
                val id = (arg1 as P2POffer).id
                // Toggles the expanded offer: if offer 7 is expanded, tapping offer 7 sets null
                // and tapping offer 9 sets 9.
                viewModel._uiState.update {
                    it.copy(expandedOfferId = if (it.expandedOfferId == id) null else id)
                }
            }
            5 -> {
                val viewModel = arg0 as DAppViewModel
                val entry = arg1 as DAppDiscoveryEntry
                // The launch returns at once, so invoke does not wait for launchEntry, and the
                // work ends when viewModelScope is cancelled.
                viewModel.viewModelScope.launch {
                    viewModel.launchEntry(entry)
                }
            }
            6 -> {
                val viewModel = arg0 as WalletConnectViewModel2
                val topic = (arg1 as WcSession).topic
                val manager = viewModel.client
                // Builds the disconnect params from the session topic and passes a success
                // callback, paired with a TopicHolder for the same topic, and a failure callback;
                // both wrap the view model's client.
                val topicHolder = TopicHolder(topic)
                val onDisconnected = ManagerCallback(manager, 9)
                val onFailed = ManagerCallback(manager, 10)
                val params = z0_2(topic)
                com.valtatix.sign.client.a_2.b.disconnect(
                    params,
                    SuccessCallback(13, onDisconnected, topicHolder),
                    ErrorCallback(10, onFailed)
                )
            }
            7 -> {
                val viewModel = arg0 as WindViewModel
                val product = arg1 as WindProduct
                // Selecting a product also sets showPurchase in the same state update, so the
                // purchase view opens with that product already selected.
                viewModel.state.update {
                    it.copy(selected = product, showPurchase = true)
                }
            }
            8 -> {
                // The callback takes two arguments: the market id, and the market title with a
                // fixed suffix appended.
                val market = arg1 as PredMarket
                (arg0 as (Any?, Any?) -> Unit)(
                    market.id,
                    market.title + " 怎么研判"
                )
            }
            9 -> (arg0 as (Any?) -> Unit)((arg1 as RewardTask).id)
            10 -> (arg0 as (Any?) -> Unit)((arg1 as NftItem).id)
            11 -> {
                // HTTP/2 frame loop; the connection and the reader are always closed afterwards
                val connection = arg1 as sn.o_2
                val reader = arg0 as sn.s_2
                // These defaults stay in place if a non-IO exception escapes the try, so the
                // finally block then reports INTERNAL_ERROR with a null exception.
                var connectionErrorCode = sn.b_2.INTERNAL_ERROR
                var streamErrorCode = sn.b_2.INTERNAL_ERROR
                var errorException: IOException? = null
                try {
                    // The first call, with true, must succeed, because it reads the preface; if it
                    // fails, the call throws before any other frame is read.
                    if (!reader.b(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Each call reads one frame, and the loop ends when the reader returns false.
                    do {
                    } while (reader.b(false, this))
                    // A clean end of input reports NO_ERROR for the connection and CANCEL for the
                    // streams.
                    connectionErrorCode = sn.b_2.NO_ERROR
                    streamErrorCode = sn.b_2.CANCEL
                } catch (ioException: IOException) {
                    errorException = ioException
                    connectionErrorCode = sn.b_2.PROTOCOL_ERROR
                    streamErrorCode = sn.b_2.PROTOCOL_ERROR
                } finally {
                    // Passes the error codes and the exception, which is null after a clean end,
                    // to the connection.
                    connection.b(connectionErrorCode, streamErrorCode, errorException)
                    mn.c_2.b(reader)
                }
            }
            // Cases 12, 14 and 15 store the item from arg0 as the value of the holder in arg1.
            12 -> (arg1 as z0.v0_2<Any?>).value = arg0 as Message
            13 -> {
                val sendID = (arg1 as Message).sendID
                // The callback runs only when both sendID and the callback are non-null; otherwise
                // nothing happens.
                if (sendID != null) {
                    (arg0 as ((String) -> Unit)?)?.invoke(sendID)
                }
            }
            14 -> (arg1 as z0.v0_2<Any?>).value = arg0 as ActivityItem
            15 -> (arg1 as z0.v0_2<Any?>).value = arg0 as NftItem
            16 -> (arg0 as (Any?) -> Unit)((arg1 as PortfolioToken).symbol)
            17 -> (arg0 as (Any?) -> Unit)(arg1 as ChainBalance)
            18 -> {
                val viewModel = arg0 as MessageViewModel
                val message = arg1 as UserMessage
                val target = message.targetId
                if (target != null) {
                    // A null, empty or blank target such as "  " launches nothing.
                    if (!target.isBlank()) {
                        viewModel.viewModelScope.launch {
                            viewModel.launchTask(target)
                        }
                    }

                }
            }
            19 -> (arg0 as (Any?) -> Unit)(arg1 as FriendInfo)
            20 -> (arg0 as (Any?) -> Unit)((arg1 as String))
            21 -> {
                val state = arg1 as z0.v0_2<String?>
                val value = state.value
                val asset = arg0 as UserAsset
                // Toggles the chosen coin: if the state holds "BTC", picking BTC clears it to null
                // and picking ETH sets it to "ETH".
                state.value = if (value == asset.coinName) null else asset.coinName
            }
            22 -> (arg0 as (Any?) -> Unit)((arg1 as Announcement).id)
            23 -> (arg0 as (Any?) -> Unit)((arg1 as UserAsset).coinName)
            24 -> (arg0 as (Any?) -> Unit)((arg1 as CoinAddressBean).address)
            25 -> (arg0 as (Any?) -> Unit)((arg1 as CoinConfig).coinName)
            26 -> {
                // The withdraw form's coin pick: the view model selects the coin and loads its
                // chains, fee and limits.
                val viewModel = arg0 as WithdrawViewModel2
                viewModel.selectCoin((arg1 as CoinConfig).coinName)
            }
            else -> (arg0 as (Any?) -> Unit)((arg1 as BindWalletItem))
        }
        // Every case except 2 and 3 ends here, including case 11 after its finally block has run.
        return Unit
    }
}
