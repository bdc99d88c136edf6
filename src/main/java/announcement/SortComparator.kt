/*
 * Orders list elements by a rule picked through a category number. Most rules ask the inner
 * comparator first and fall back to one field of the element only on a tie. Others build their
 * sort key from a shared State, a selector, a table or a key string. Elements are cast to the type
 * their rule expects, so a list holding other types throws ClassCastException. Categories 3, 8 and
 * 10 take another SortComparator as inner, so tie-breaks can be chained.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement

import androidx.compose.runtime.State
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import conversation.ConversationItem
import io.openim.android.sdk.models.ConversationInfo
import java.util.Comparator
import lookup.LongKeyTable
import org.callavia.phoneos.exchange.model.SymbolConfig
import org.callavia.phoneos.exchange.model.UserAsset
import records.Record
import app.trading.DigitalHumanBroker
import app.chat.model.AgentRow

/**
 * Comparator whose rule is chosen by [category]; [inner] holds the base comparator,
 * selector or sort key that rule needs.
 */
class SortComparator : Comparator<Any?> {
    private val category: Int
    private val inner: Any?

    constructor(category: Int, inner: Any?) { this.category = category; this.inner = inner }
    /**
     * Wrapping a plain comparator picks category 2, which works on semantics nodes.
     */
    constructor(inner: Comparator<Any?>) : this(2, inner)

    override fun compare(o1: Any?, o2: Any?): Int {
        when (category) {
            // Ties are broken by id in descending order, because o2 is compared before o1.
            0 -> {
                val base = (inner as FieldComparator).compare(o1, o2)
                return if (base != 0) base else compareValues((o2 as SystemAnnouncement).id, (o1 as SystemAnnouncement).id)
            }
            1 -> {
                val base = (inner as FieldComparator).compare(o1, o2)
                // Ties are broken by symbol in ascending order.
                return if (base != 0) base else compareValues((o1 as SymbolConfig).symbol, (o2 as SymbolConfig).symbol)
            }
            // When the base comparator ties, the nodes' layout nodes are ordered with
            // LayoutNode.ZComparator.
            2 -> {
                var r = (inner as Comparator<Any?>).compare(o1, o2)
                if (r == 0) {
                    val sel = (o1 as SemanticsNode).layoutNode
                    val sel2 = (o2 as SemanticsNode).layoutNode
                    r = LayoutNode.ZComparator.compare(sel, sel2)
                }
                return r
            }
            3 -> {
                val base = (inner as SortComparator).compare(o1, o2)
                // Ties are broken by semantics node id in ascending order.
                return if (base != 0) base else compareValues((o1 as SemanticsNode).id, (o2 as SemanticsNode).id)
            }
            // The key is read from the State on every compare: "aum" or "fans" pick those counts,
            // and any other value uses roi30d. For example, roi 0.3 for o1 and 0.1 for o2 gives
            // compareValues(0.1, 0.3) < 0, so the higher value sorts first.
            4 -> {
                val sortKey = inner as State<String>
                val two = o2 as DigitalHumanBroker
                val b: Double = when (sortKey.value) {
                    "aum" -> two.aum.toDouble(); "fans" -> two.followers.toDouble(); else -> two.roi30d
                }
                val one = o1 as DigitalHumanBroker
                val a: Double = when (sortKey.value) {
                    "aum" -> one.aum.toDouble(); "fans" -> one.followers.toDouble(); else -> one.roi30d
                }
                return compareValues(b, a)
            }
            // The keys are compared as text, so a selector that returns 10 and 9 puts "10" before
            // "9".
            5 -> {
                val selector = inner as (Record) -> Any
                val keyA = selector(o1 as Record).toString()
                val keyB = selector(o2 as Record).toString()
                return compareValues(keyA, keyB)
            }
            // Elements are numbers turned into Long keys, and the order follows the values the
            // table returns for those keys.
            6 -> {
                val table = inner as LongKeyTable
                val a = table.get((o1 as Number).toLong())
                val b = table.get((o2 as Number).toLong())
                return compareValues(a, b)
            }
            7 -> {
                val key = inner as String
                // Sorting by "volume" ranks every token equally.
                val two = o2 as AgentRow
                // For any key other than "volume" or "holders", price is used.
                val bKey = when (key) { "volume" -> 0.0; "holders" -> two.holders; else -> two.price }
                val one = o1 as AgentRow
                val aKey = when (key) { "volume" -> 0.0; "holders" -> one.holders; else -> one.price }
                // Reversed, so higher holders or price come first.
                return compareValues(bKey, aKey)
            }
            8 -> {
                val base = (inner as SortComparator).compare(o1, o2)
                // Ties are broken by coin name in ascending order.
                return if (base != 0) base else compareValues((o1 as UserAsset).coinName, (o2 as UserAsset).coinName)
            }
            9 -> {
                val base = (inner as FieldComparator).compare(o1, o2)
                // Ties are broken by total balance in descending order.
                return if (base != 0) base else compareValues((o2 as UserAsset).totalBalance, (o1 as UserAsset).totalBalance)
            }
            10 -> {
                var r2 = (inner as SortComparator).compare(o1, o2)
                if (r2 == 0) {
                    // Pinned coins rank first, highest rank first; all others share rank 0.
                    val rank2 = when ((o2 as UserAsset).coinName.uppercase()) {
                        "OZ" -> 996; "PRO", "PROBE" -> 998; "TCO" -> 997; "SUSD" -> 1000
                        "USDP", "USDT" -> 999; "PROAI" -> 1001; else -> 0
                    }
                    // Names are uppercased first, so "usdt" ranks 999 the same as "USDT".
                    val rank1 = when ((o1 as UserAsset).coinName.uppercase()) {
                        "OZ" -> 996; "PRO", "PROBE" -> 998; "TCO" -> 997; "SUSD" -> 1000
                        "USDP", "USDT" -> 999; "PROAI" -> 1001; else -> 0
                    }
                    // For example, o1 "USDT" (999) and o2 "PROAI" (1001) give compareValues(1001,
                    // 999) > 0, so PROAI comes first.
                    r2 = compareValues(rank2, rank1)
                }
                return r2
            }
            11 -> {
                val base = (inner as FieldComparator).compare(o1, o2)
                // Ties put the latest updatedAt first.
                return if (base != 0) base else compareValues((o2 as ConversationItem).updatedAt, (o1 as ConversationItem).updatedAt)
            }
            12 -> {
                val base = (inner as FieldComparator).compare(o1, o2)
                // Ties put the conversation with the latest message send time first.
                return if (base != 0) base
                else compareValues((o2 as ConversationInfo).latestMsgSendTime, (o1 as ConversationInfo).latestMsgSendTime)
            }
            else -> {
                // Unlike category 8, the base here is a FieldComparator; ties are broken by coin
                // name in ascending order.
                val base = (inner as FieldComparator).compare(o1, o2)
                return if (base != 0) base else compareValues((o1 as UserAsset).coinName, (o2 as UserAsset).coinName)
            }
        }
    }
}
