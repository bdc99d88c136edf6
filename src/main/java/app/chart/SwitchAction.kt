/*
 * Packs many small callbacks into one class: a SwitchAction holds an integer branch and two
 * untyped operands, and calling it casts the operands to the types that branch expects and then
 * runs that branch's work. Most branches do one of four things: forward an operand to a callback,
 * write a value into a state holder, update a view model's state flow, or start an activity. A few
 * branches do real computation, such as building an alternate-name index for a serial descriptor
 * or rebuilding a styled string from clipboard annotations. No state is shared between branches or
 * between calls, so the only contract is that the creator pairs each branch number with operands
 * of the right types in the right order.
 */
package app.chart

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

import androidx.lifecycle.viewModelScope

import com.valtatix.android.Core
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.pairing.engine.domain.PairingEngine

import java.io.Closeable
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

import app.ui.EarnProduct2
import app.ui.IndexedProviderF
import app.conversation.P2pOrderInfo
import app.ui.Proposal
import app.ui.Tool
import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import app.dapp.FarmEvent
import app.dapp.DAppViewModel
import app.quant.QuantDashboardViewModel
import app.quant.LegacyStrategy
import quant.QuantPreset
import app.trading.DigitalHumanBroker
import app.trade.TradingViewModel
import app.walletconnect.ui.WalletConnectViewModel2
import app.walletconnect.ui.VerificationResult

import org.callavia.phoneos.dex.HumanDetailActivity
import org.callavia.phoneos.dex.TradingRoomActivity
import org.callavia.phoneos.exchange.model.FuturesOpenOrder
import org.callavia.phoneos.exchange.model.FuturesPosition
import org.callavia.phoneos.exchange.model.GridTradingPair
import org.callavia.phoneos.exchange.model.SpotOrder

/**
 * Zero-argument action whose behaviour is selected by [branch];
 * [first] and [second] are the values it works on.
 */
class SwitchAction(
    val branch: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Returns whatever the chosen branch's run block yields: Unit for most branches, the name map
     * for branch 10, and whatever the forwarded static call returns for branches 2 to 4. Casts to
     * function types and generic holders are unchecked, so a wrong lambda shape or parameter type
     * fails only when the lambda is invoked. Casts to plain classes fail at once with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (branch) {
        // Stores first into the holder passed as second without checking it, so null is stored
        // too.
        0 -> run {
            val state = second as z0.v0_2<Any?>
            val value = first
            state.value = value
        }

        1 -> run {
            // Both operands are Ref.ObjectRef cells read at invoke time, so they reflect whatever
            // was assigned to them after this action was created.
            val p = first as Ref.ObjectRef<*>
            val c = second as Ref.ObjectRef<*>
            // The first cell must hold a non-null Closeable or the cast throws. The second cell
            // may hold null, and then only the first element is passed to mn.c_2.b.
            mn.c_2.b(p.element as Closeable)
            val connection = c.element as pn.q_2?
            if (connection != null) {
                mn.c_2.b(connection)
            }
        }

        // Branches 2 to 4 pass both operands unchanged to a static helper, and that helper's
        // return value becomes this action's result.
        2 -> run {
            val p = first as (Any?) -> Any?
            val c = second as WCRequest
            RelayJsonRpcInteractor.w(p, c)
        }

        3 -> run {
            val p = first as (Any?) -> Any?
            val c = second as Core.Params.Pair
            PairingProtocol.l(p, c)
        }

        4 -> run {
            val p = first as PairingEngine
            val c = second as String
            PairingEngine.d(p, c)
        }

        5 -> run {
            // Branches 5 and 13 forward the second operand unchanged to the typed callback in
            // first.
            val p = first as (FuturesPosition) -> Unit
            val c = second as FuturesPosition
            p.invoke(c)
        }

        6 -> run {
            val p = first as (Int) -> Unit
            val top = second as z0.z0_2
            // The value from top.f() is narrowed with toInt before it is handed to the callback.
            p.invoke(top.f().toInt())
        }

        7 -> run {
            val p = first as (String) -> Unit
            // Only the order's orderId reaches the callback, not the whole order.
            val r = second as FuturesOpenOrder
            p.invoke(r.orderId)
        }

        8 -> run {
            val pair = first as GridTradingPair
            val state = second as z0.v0_2<Any?>
            // Only the pair's symbol is stored, not the pair itself.
            state.value = pair.symbol
        }

        9 -> run {
            val st = first as KycUiState
            val vm = second as KycViewModel
            // Does nothing while a submission is in progress. Otherwise privacyAgreed is flipped
            // from the captured st rather than from current. errorMsg is cleared in the same
            // update.
            if (!st.isSubmitting) {
                val haveAgreed = !st.privacyAgreed
                vm.stateFlow.update { current ->
                    current.copy(privacyAgreed = haveAgreed, errorMsg = null)
                }
            }
        }

        10 -> run {
            val k = first as SerialDescriptor
            val b = second as fn.c_2
            // Maps every alternative name to the index of the element that declares it. Insertion
            // order follows element order, and within one element it follows name order.
            val valuesMap: MutableMap<String, Int> = LinkedHashMap()
            val key = b.a
            gn.i_2.h(b, k)
            val count = k.elementsCount
            var i = 0
            while (i < count) {
                val annos = k.getElementAnnotations(i)
                // Only the first fn.m annotation on an element is used, and elements without one
                // add nothing.
                val anno = annos.filterIsInstance<fn.m>().firstOrNull()
                if (anno != null) {
                    for (name in anno.names) {
                        // The label affects only the error text, choosing between enum value and
                        // property according to the descriptor's kind.
                        val label = if (k.kind == cn.f_2.h) "enum value" else "property"
                        // A name may appear only once across all elements. For example, if element
                        // 0 lists a and b and element 1 lists b, the second b throws bn.d_2 naming
                        // both elements. A name repeated inside one element also throws, reporting
                        // that element as its own original.
                        if (valuesMap.containsKey(name)) {
                            val original = k.getElementName((valuesMap[name] as Number).toInt())
                            throw bn.d_2("The suggested name '$name' for $label ${k.getElementName(i)} is already one of the names for " +
                                    "$label $original in $k")
                        }
                        valuesMap[name] = i
                    }
                }
                i++
            }
            // When no element contributes a name, the result is emptyMap rather than the empty
            // LinkedHashMap.
            if (valuesMap.isEmpty()) emptyMap<String, Int>() else valuesMap
        }

        11 -> run {
            val nav = first as (String, String) -> Unit
            val e = second as FarmEvent
            // The destination string is fixed; only the event title varies between calls.
            nav("https://swap.example/farm", e.title)
            Unit
        }

        12 -> run {
            val vm = first as DAppViewModel
            val query = second as String
            // Only searchQuery changes; copy keeps every other field of the state.
            vm.mutableState.update { st ->
                st.copy(searchQuery = query)
            }
        }

        13 -> run {
            val p = first as (QuantPreset) -> Unit
            val e = second as QuantPreset
            p.invoke(e)
        }

        14 -> run {
            val preset = first as QuantPreset?
            val vm = second as QuantDashboardViewModel
            // A null preset does nothing. `placeOrder` runs in `viewModelScope`, so it is
            // cancelled with the view model.
            if (preset != null) {
                vm.viewModelScope.launch {
                    vm.placeOrder(preset)
                }
            }
            Unit
        }

        15 -> run {
            val vm = first as QuantDashboardViewModel
            val p = second as () -> Any?
            vm.resetForm()
            p.invoke()
            Unit
        }

        16 -> run {
            val strategies = first as List<LegacyStrategy>
            val vm = second as QuantDashboardViewModel
            // Launches one coroutine per strategy, so each stop proceeds independently and an
            // empty list launches nothing. All of these coroutines are cancelled with the view
            // model.
            for (s in strategies) {
                // The strategy's symbol is the identifier passed to stopStrategy.
                val id = s.symbol
                vm.viewModelScope.launch {
                    vm.stopStrategy(id)
                }
            }
        }

        17 -> run {
            val p = first as VerificationResult
            val ctx = second as Context
            // Picks a label by the category's enum ordinal. Ordinals 7 and 8, and any ordinal
            // above 9, fall through to the generic label. The label goes into the brief extra,
            // next to a fixed human_id.
            val brief = when (p.category.ordinal) {
                9 -> "无法解码的二进制签名风险"
                0 -> "permit 永久授权风险"
                1 -> "approve 授权额度风险"
                2 -> "NFT 全权授权风险"
                3 -> "transferFrom 直接转账风险"
                4 -> "Seaport 零价挂单风险"
                5 -> "Permit2 批量授权风险"
                6 -> "看不到原文的结构化签名风险"
                else -> "这笔签名的风险"
            }
            // The activity is started directly from ctx with no FLAG_ACTIVITY_NEW_TASK added, so
            // ctx must be a context that can start activities on its own.
            val intent = Intent(ctx, TradingRoomActivity::class.java).apply {
                putExtra("human_id", "xiaocheng")
                putExtra("brief", brief)
            }
            ctx.startActivity(intent)
            Unit
        }

        18 -> run {
            val p = first as k2.o1_2
            val c = second as WalletConnectViewModel2
            // Only item 0 of the primary clip is read. A missing clip, an empty clip or null item
            // text gives null, and then nothing is set. Plain text becomes a string with no
            // styles, while Spanned text is rebuilt together with its style annotations.
            val clip = (p as k2.h_2).a.primaryClip
            val text: u2.g_2? =
                if (clip != null && clip.itemCount > 0) {
                    val cs = clip.getItemAt(0)?.text
                    when {
                        cs == null -> null
                        cs !is Spanned -> u2.g_2(cs.toString())
                        else -> {
                            // Only Annotation spans with the serialized span-style key are
                            // decoded, and each one keeps its own start and end.
                            val ranges = cs.getSpans(0, cs.length, Annotation::class.java)
                                .mapNotNull { ann ->
                                    if (ann.key != "androidx.compose.text.SpanStyle") null
                                    else {
                                        val start = cs.getSpanStart(ann)
                                        val end = cs.getSpanEnd(ann)
                                        val data = ann.value
                                        // The annotation value is a Base64-encoded parcel of tagged style fields.
                                        val parcel = Parcel.obtain()
                                        // Flag 0 is Base64.DEFAULT.
                                        val bytes = Base64.decode(data, 0)
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        // Rewinds the parcel after unmarshall so that reading
                                        // begins at the first tag byte.
                                        parcel.setDataPosition(0)

                                        // Each field keeps its default unless its tag appears.
                                        // background and letterSpacing start from the same
                                        // defaults as color and fontSize.
                                        var color: Long = s1.q_2.g
                                        var fontSize: Long = g3.o_2.c
                                        var background: Long = color
                                        var letterSpacing: Long = fontSize
                                        var fontWeight: y2.l_2? = null
                                        var fontStyle: y2.j_2? = null
                                        var fontSynthesis: y2.k_2? = null
                                        var fontFeatureSettings: String? = null
                                        var baselineShift: f3.a_2? = null
                                        var geometricTransform: f3.p_2? = null
                                        var decoration: f3.l_2? = null
                                        var shadow: s1.i0_2? = null

                                        // Each record is a one-byte tag followed by its payload.
                                        // If a payload is shorter than its size check, break ends
                                        // the whole loop and keeps the fields read so far. An
                                        // unknown tag reads no payload, so the next byte is taken
                                        // as a tag.
                                        while (parcel.dataAvail() > 1) {
                                            when (parcel.readByte().toInt()) {
                                                1 -> {
                                                    if (parcel.dataAvail() < Long.SIZE_BYTES) break
                                                    color = parcel.readLong()
                                                }

                                                2 -> {
                                                    if (parcel.dataAvail() < 5) break
                                                    val id = parcel.readByte().toInt()
                                                    // Unit id 1 maps to 1 shl 32 and id 2 maps to 1 shl
                                                    // 33; in both cases the float is combined with the
                                                    // unit by wn.g_2.z. Id 0, or any other id, reads no
                                                    // float and sets fontSize back to g3.o_2.c.
                                                    val unit = when (id) {
                                                        0 -> 0L
                                                        1 -> 1L shl 32
                                                        2 -> 1L shl 33
                                                        else -> 0L
                                                    }
                                                    fontSize = if (unit == 0L) g3.o_2.c
                                                    else wn.g_2.z(parcel.readFloat(), unit)
                                                }

                                                3 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    fontWeight = y2.l_2(parcel.readInt())
                                                }

                                                4 -> {
                                                    if (parcel.dataAvail() < 1) break
                                                    val id = parcel.readByte().toInt()
                                                    // Byte 1 gives style 1; every other byte gives 0.
                                                    fontStyle = y2.j_2(if (id == 1) 1 else 0)
                                                }

                                                5 -> {
                                                    if (parcel.dataAvail() < 1) break
                                                    // Byte 1 maps to 65535, byte 2 to 1, byte 3 to 2,
                                                    // and any other byte to 0.
                                                    var k = 0
                                                    val raw = parcel.readByte().toInt()
                                                    if (raw == 1) k = 65535
                                                    if (raw == 3) k = 2
                                                    if (raw == 2) k = 1
                                                    fontSynthesis = y2.k_2(k)
                                                }

                                                // This tag has no size check; readString reads
                                                // whatever follows in the parcel.
                                                6 -> fontFeatureSettings = parcel.readString()

                                                7 -> {
                                                    if (parcel.dataAvail() < 5) break
                                                    val id = parcel.readByte().toInt()
                                                    // Same unit mapping as tag 2, except that id 0 has
                                                    // no case of its own and falls to 0L.
                                                    val unit = when (id) {
                                                        1 -> 1L shl 32
                                                        2 -> 1L shl 33
                                                        else -> 0L
                                                    }
                                                    letterSpacing = if (unit == 0L) g3.o_2.c
                                                    else wn.g_2.z(parcel.readFloat(), unit)
                                                }

                                                8 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    baselineShift = f3.a_2(parcel.readFloat())
                                                }

                                                9 -> {
                                                    if (parcel.dataAvail() < 8) break
                                                    // Reads two floats in order, which is why the check
                                                    // requires 8 bytes.
                                                    geometricTransform = f3.p_2(parcel.readFloat(), parcel.readFloat())
                                                }

                                                10 -> {
                                                    if (parcel.dataAvail() < Long.SIZE_BYTES) break
                                                    background = parcel.readLong()
                                                }

                                                11 -> {
                                                    if (parcel.dataAvail() < 4) break
                                                    val idx = parcel.readInt()
                                                    // Bit 1 selects f3.l_2.d and bit 0 selects f3.l_2.c.
                                                    // With both bits set, the a fields of the two values
                                                    // are ORed into a new f3.l_2; with neither set,
                                                    // f3.l_2.b is used. For example, idx 3 sets both
                                                    // bits, and idx 2 gives d alone.
                                                    val twoBit = (idx and 0x2) != 0
                                                    val oneBit = (idx and 0x1) != 0
                                                    val twoValue = f3.l_2.d
                                                    val oneValue = f3.l_2.c
                                                    decoration = if (twoBit && oneBit) {
                                                        val masks = listOf(twoValue, oneValue)
                                                            .map { it.a }
                                                        val id = masks.fold(0, Int::or)
                                                        f3.l_2(id)
                                                    } else if (twoBit) twoValue
                                                    else if (oneBit) oneValue
                                                    else f3.l_2.b
                                                }

                                                12 -> {
                                                    // Needs 20 bytes: an 8-byte color followed by three
                                                    // 4-byte floats, read as color, x, y and blur.
                                                    if (parcel.dataAvail() < 20) break
                                                    val shadowColor = parcel.readLong()
                                                    val x = parcel.readFloat()
                                                    val y = parcel.readFloat()
                                                    // Puts x's raw float bits in the high 32 bits and
                                                    // y's in the low 32 bits. The mask stops a negative
                                                    // y's sign bit from spreading into the high half.
                                                    // For example, x = 1.0 and y = 0.0 give
                                                    // 0x3F80000000000000.
                                                    val offset =
                                                        (x.toRawBits().toLong() shl 32) or
                                                                (y.toRawBits().toLong() and 0xffffffffL)
                                                    val blurRadius = parcel.readFloat()
                                                    shadow = s1.i0_2(shadowColor, blurRadius, offset)
                                                }
                                            }
                                        }

                                        // Each decoded range pairs the assembled style with its
                                        // annotation's start and end positions.
                                        u2.e_2(
                                            u2.d0_2(
                                                color, fontSize, fontWeight, fontStyle, fontSynthesis,
                                                null,
                                                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform,
                                                null,
                                                background, decoration, shadow, 49152
                                            ),
                                            start, end
                                        )
                                    }
                                }
                            // Annotations with other keys were dropped by mapNotNull, so only
                            // decoded ranges are attached to the text.
                            u2.g_2(cs.toString(), ranges, 4)
                        }
                    }
                } else null

            // `setUri` runs only when there is clip text and `Y` on it is non-null.
            if (text != null) {
                val parsed = text.Y
                if (parsed != null) {
                    c.setUri(parsed)
                }
            }
            Unit
        }

        19 -> run {
            val vm = first as TradingViewModel
            val cs = second as CoroutineScope
            // resetForm runs on the calling thread before anything is launched in cs.
            vm.resetForm()
            cs.launch { }
            Unit
        }

        20 -> run {
            @Suppress("UNCHECKED_CAST")
            val p = first as (String, String) -> Unit
            val o = second as SpotOrder
            // The callback receives orderId first and symbol second.
            p(o.orderId, o.symbol)
            Unit
        }

        21 -> run {
            @Suppress("UNCHECKED_CAST")
            val p = first as (String, String) -> Unit
            val item = second as IndexedProviderF
            // humanId comes first and question second.
            p(item.humanId, item.question)
        }

        22 -> run {
            @Suppress("UNCHECKED_CAST")
            val p = first as (String, String) -> Unit
            val product = second as EarnProduct2
            // The second argument is the product name followed by a fixed question suffix.
            p(product.humanId, "${product.name} 这个产品怎么看")
        }

        23 -> run {
            val product = first as EarnProduct2
            val state = second as z0.v0_2<Any?>
            // Stores the whole product object, unlike branch 8, which stores only one field.
            state.value = product
            Unit
        }

        24 -> run {
            val ctx = first as Context
            val tool = second as Tool
            val intent = Intent(ctx, tool.target).apply {
                // Only String extras are copied; values of any other type are skipped without
                // error.
                for ((k, v) in tool.extras) when (v) {
                    is String -> putExtra(k, v)
                }
            }
            ctx.startActivity(intent)
        }

        25 -> run {
            @Suppress("UNCHECKED_CAST")
            val p = first as (String) -> Unit
            val proposal = second as Proposal
            // The callback receives one string made of the id, the title and a fixed suffix,
            // separated by spaces.
            p("${proposal.id} ${proposal.title} 这条提案怎么看怎么投")
        }

        26 -> run {
            @Suppress("UNCHECKED_CAST")
            val p = first as (Context) -> Unit
            val ctx = second as Context
            p(ctx)
            Unit
        }

        27 -> run {
            val p = first as (String, String) -> Unit
            val state = second as z0.v0_2<Any?>
            // The holder is set to false before the callback runs with a fixed identifier and a
            // fixed topic string.
            state.value = false
            p("sec-officer", "钱包社交恢复流程 + 视频核身")
            Unit
        }

        28 -> run {
            val p = first as HumanDetailActivity
            val c = second as DigitalHumanBroker
            val dv = HumanDetailActivity.`$stable`
            // The broker's id becomes the human_id extra, and the activity p is both the launch
            // context and the caller of startActivity.
            val intent2 = Intent(p, TradingRoomActivity::class.java).apply {
                putExtra("human_id", c.id)
            }
            p.startActivity(intent2)
            Unit
        }

        else -> run {
            // Every branch outside 0 to 28, negative values included, lands here. With any other
            // operand types, such a branch throws ClassCastException on this cast.
            val s = first as P2pOrderInfo
            val state = second as z0.v0_2<Any?>
            state.value = s
            Unit
        }
    }
}
