/*
 * Acts as one Function1 object that does one of many small jobs, chosen by the seat number given
 * at construction, using the two captured values p1 and p2 and the single call argument p0. Most
 * seats turn the current row of an AndroidRowCursor into a domain object. They read columns by
 * fixed index, decode stored strings through the adapters held by the captured queries object, and
 * pass the results in order to the captured mapper. The other seats are UI callbacks that update
 * MutableValue flags, view-model state flows, editor text, focus or list content. Each branch
 * casts p0, p1 and p2 to the types it expects, so the caller must pair a seat with matching
 * captures, or the call fails with ClassCastException.
 */
package app.db.namespace

import androidx.lifecycle.u0_2
import androidx.lifecycle.u_2
import app.agent.status.AgentStatus
import app.compose.ComposableBlock
import app.db.adapter.ValueAdapter
import app.db.cursor.RowCursor
import app.db.driver.AndroidRowCursor
import app.db.entries.EntryQueries
import app.db.entries.IndexedLambda
import app.db.json.ListValueAdapter
import app.db.mappers.RowMapper
import app.db.mapping.TransportRowMapper
import app.db.records.RecordQueries
import app.db.rows.RowQueries
import app.db.transport.TransportQueries
import app.disposal.ObserverDisposal
import app.effects.StateObserver
import app.list.ListScope
import app.panel.KeyLambda
import app.panel.PanelState
import app.panel.PanelViewModel
import app.picker.Choice
import app.picker.PickerState
import app.picker.PickerViewModel
import app.picker.SelectorState
import app.picker.SelectorViewModel
import app.rows.RowContentLambda
import app.runtime.EffectScope
import app.runtime.MutableValue
import app.runtime.StateHolder
import app.screen.ScreenTask
import app.screen.ScreenViewModel
import app.ui.editor.EditorState
import app.ui.editor.IndexedListLambda
import app.ui.focus.FocusController
import app.ui.text.ActionScope
import com.valtatix.android.internal.common.model.TransportType
import com.valtatix.android.sdk.storage.data.dao.q_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.agent.vallanor.VallanorEngine

/**
 * Single-argument function whose behaviour is chosen by [seat]; [p1] and [p2] are the captured values.
 */
class SwitchFunction(
    @JvmField val seat: Int,
    @JvmField val p1: Any?,
    @JvmField val p2: Any?
) : Function1<Any?, Any?> {

    /**
     * The when expression is the whole body; any seat outside 0 through 17, negative ones
     * included, reaches the else branch, so the selector handling is the fallback rather than a
     * checked case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (seat) {
        // Row mapping for NamespaceQueries reads five columns: column 1 is optional and the other
        // four are required, and each required read uses !!, so a SQL NULL there throws
        // NullPointerException before the mapper runs.
        0 -> {
            val mapper = p1 as q_2
            val adapters = (p2 as NamespaceQueries).adapters
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getString(0)!!
            val col1 = androidCursor.getString(1)
            // A NULL in column 1 skips decoding and hands null to the mapper, while a non-null
            // value must decode to a List or the cast fails.
            val list = if (col1 != null) adapters.firstAdapter.decode(col1) as List<*> else null
            val secondAdapter = adapters.secondAdapter
            val col2 = androidCursor.getString(2)!!
            val second = secondAdapter.decode(col2)
            val thirdAdapter = adapters.thirdAdapter
            val col3 = androidCursor.getString(3)!!
            val third = thirdAdapter.decode(col3)
            val fourthAdapter = adapters.fourthAdapter
            val col4 = androidCursor.getString(4)!!
            // The mapper receives values in column order, so columns ("a", NULL, x, y, z) become
            // mapper("a", null, decoded x, decoded y, decoded z).
            mapper.invoke(col0, list, second, third, fourthAdapter.decode(col4))
        }
        // Same shape as seat 0 but one column shorter: four columns are decoded with RecordQueries
        // adapters and passed to a four-argument function.
        1 -> {
            val mapper = p1 as Function4<Any?, Any?, Any?, Any?, Any?>
            val adapters = (p2 as RecordQueries).adapters
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getString(0)!!
            val col1 = androidCursor.getString(1)
            val list = if (col1 != null) adapters.firstAdapter.decode(col1) as List<*> else null
            val secondAdapter = adapters.secondAdapter
            val col2 = androidCursor.getString(2)!!
            val second = secondAdapter.decode(col2)
            val thirdAdapter = adapters.thirdAdapter
            val col3 = androidCursor.getString(3)!!
            mapper.invoke(col0, list, second, thirdAdapter.decode(col3))
        }
        2 -> {
            val engine = p1 as VallanorEngine
            val peer = p2 as String
            val status = p0 as AgentStatus
            // Returns a new status built from the old one rather than changing it. The label joins
            // the captured peer onto the prefix, so peer "node1" gives "P2P: node1", and the
            // engine's stateRef value is read at call time, not at construction.
            AgentStatus.copy(status, 0.0, 0, engine.stateRef.get(), "P2P: ".plus(peer), 7)
        }
        // Action callback: p0 is only type-checked and never used. The captured action runs first,
        // and focus is released only after it returns, so an exception thrown by the action leaves
        // focus held.
        3 -> {
            val action = p1 as Function0<*>
            val focus = p2 as FocusController
            p0 as ActionScope
            action.invoke()
            FocusController.release(focus)
            Unit
        }
        4 -> {
            val editor = p1 as EditorState
            val secondary = p2 as String
            val text = p0 as String
            // The primary text comes from the call while the secondary text comes from the
            // capture, so every call rewrites both fields in this order.
            editor.setPrimary(text)
            editor.setSecondary(secondary)
            Unit
        }
        // Effect setup: builds an observer for the captured state and hands it to the object
        // returned by owner.i(). The ObserverDisposal holding both owner and observer is this
        // branch's result, given back to the effect scope.
        5 -> {
            val owner = p1 as u_2
            val state = p2 as MutableValue
            p0 as EffectScope
            val observer = StateObserver(3, state)
            owner.i().a(observer)
            ObserverDisposal(12, owner, observer)
        }
        // The flag is cleared before the callback runs, so even if the callback throws, the state
        // already reads false.
        6 -> {
            val callback = p1 as Function1<String, Any?>
            val state = p2 as MutableValue
            val text = p0 as String
            state.setValue(false)
            callback.invoke(text)
            Unit
        }
        7 -> {
            val viewModel = p1 as ScreenViewModel
            val state = p2 as MutableValue
            val enabled = p0 as Boolean
            state.setValue(enabled)
            // A false value only stores the flag, while true also launches a ScreenTask in the
            // coroutine scope obtained for the view model, so passing true twice starts two tasks.
            if (enabled) {
                u0_2.j(viewModel).launch(block = ScreenTask(viewModel, null, 3))
            }
            Unit
        }
        // Reads a fourteen-column row for RowQueries, with columns 0 and 11 read as longs and the
        // rest as strings. Column 11 is passed on as getLong returns it, without the !! check
        // applied to column 0.
        8 -> {
            val mapper = p1 as RowMapper
            val queries = p2 as RowQueries
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getLong(0)!!
            val col1 = androidCursor.getString(1)!!
            val col2 = androidCursor.getString(2)!!
            val col3 = androidCursor.getString(3)!!
            val col4 = androidCursor.getString(4)!!
            val holder = queries.adapters
            // The adapter holder's slots are cast where they are used: the first decodes required
            // column 5, the second and third decode optional columns 9 and 12 into maps, and the
            // fourth decodes optional column 13 into a list.
            val firstAdapter = holder.first as ValueAdapter
            val col5 = androidCursor.getString(5)!!
            val decoded = firstAdapter.decode(col5)
            val col6 = androidCursor.getString(6)!!
            val col7 = androidCursor.getString(7)
            val col8 = androidCursor.getString(8)!!
            val col9 = androidCursor.getString(9)
            // A NULL in column 9 yields a null map instead of a decoded value; columns 12 and 13
            // follow the same rule below.
            val map = if (col9 != null) {
                (holder.second as ValueAdapter).decode(col9) as Map<*, *>
            } else {
                null
            }
            val col10 = androidCursor.getString(10)!!
            val col11 = androidCursor.getLong(11)
            val col12 = androidCursor.getString(12)
            val otherMap = if (col12 != null) {
                (holder.third as ValueAdapter).decode(col12) as Map<*, *>
            } else {
                null
            }
            val col13 = androidCursor.getString(13)
            val list = if (col13 != null) {
                (holder.fourth as ListValueAdapter).decode(col13) as List<*>
            } else {
                null
            }
            // Arguments go to mapper.map strictly by column index 0 to 13, with decoded values in
            // place of columns 5, 9, 12 and 13, so moving a column in the query needs the same
            // change here.
            mapper.map(col0, col1, col2, col3, col4, decoded, col6, col7, col8, map, col10, col11, otherMap, list)
        }
        // Reads the same fourteen columns with the same adapters and mapper call as seat 8, so any
        // change to this column layout must be made in seats 8, 9 and 10 together.
        9 -> {
            val mapper = p1 as RowMapper
            val queries = p2 as RowQueries
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getLong(0)!!
            val col1 = androidCursor.getString(1)!!
            val col2 = androidCursor.getString(2)!!
            val col3 = androidCursor.getString(3)!!
            val col4 = androidCursor.getString(4)!!
            val holder = queries.adapters
            val firstAdapter = holder.first as ValueAdapter
            val col5 = androidCursor.getString(5)!!
            val decoded = firstAdapter.decode(col5)
            val col6 = androidCursor.getString(6)!!
            val col7 = androidCursor.getString(7)
            val col8 = androidCursor.getString(8)!!
            val col9 = androidCursor.getString(9)
            val map = if (col9 != null) {
                (holder.second as ValueAdapter).decode(col9) as Map<*, *>
            } else {
                null
            }
            val col10 = androidCursor.getString(10)!!
            val col11 = androidCursor.getLong(11)
            val col12 = androidCursor.getString(12)
            val otherMap = if (col12 != null) {
                (holder.third as ValueAdapter).decode(col12) as Map<*, *>
            } else {
                null
            }
            val col13 = androidCursor.getString(13)
            val list = if (col13 != null) {
                (holder.fourth as ListValueAdapter).decode(col13) as List<*>
            } else {
                null
            }
            mapper.map(col0, col1, col2, col3, col4, decoded, col6, col7, col8, map, col10, col11, otherMap, list)
        }
        // A third copy of the seat 8 row reading, which must be kept in step with seats 8 and 9.
        10 -> {
            val mapper = p1 as RowMapper
            val queries = p2 as RowQueries
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getLong(0)!!
            val col1 = androidCursor.getString(1)!!
            val col2 = androidCursor.getString(2)!!
            val col3 = androidCursor.getString(3)!!
            val col4 = androidCursor.getString(4)!!
            val holder = queries.adapters
            val firstAdapter = holder.first as ValueAdapter
            val col5 = androidCursor.getString(5)!!
            val decoded = firstAdapter.decode(col5)
            val col6 = androidCursor.getString(6)!!
            val col7 = androidCursor.getString(7)
            val col8 = androidCursor.getString(8)!!
            val col9 = androidCursor.getString(9)
            val map = if (col9 != null) {
                (holder.second as ValueAdapter).decode(col9) as Map<*, *>
            } else {
                null
            }
            val col10 = androidCursor.getString(10)!!
            val col11 = androidCursor.getLong(11)
            val col12 = androidCursor.getString(12)
            val otherMap = if (col12 != null) {
                (holder.third as ValueAdapter).decode(col12) as Map<*, *>
            } else {
                null
            }
            val col13 = androidCursor.getString(13)
            val list = if (col13 != null) {
                (holder.fourth as ListValueAdapter).decode(col13) as List<*>
            } else {
                null
            }
            mapper.map(col0, col1, col2, col3, col4, decoded, col6, col7, col8, map, col10, col11, otherMap, list)
        }
        // Same four-column layout as seat 1, but the adapters come from EntryQueries.
        11 -> {
            val mapper = p1 as Function4<Any?, Any?, Any?, Any?, Any?>
            val adapters = (p2 as EntryQueries).adapters
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getString(0)!!
            val col1 = androidCursor.getString(1)
            val list = if (col1 != null) adapters.firstAdapter.decode(col1) as List<*> else null
            val secondAdapter = adapters.secondAdapter
            val col2 = androidCursor.getString(2)!!
            val second = secondAdapter.decode(col2)
            val thirdAdapter = adapters.thirdAdapter
            val col3 = androidCursor.getString(3)!!
            mapper.invoke(col0, list, second, thirdAdapter.decode(col3))
        }
        // Same setup as seat 5, but the observer watches a PanelState and the disposal is built
        // with a different first argument.
        12 -> {
            val owner = p1 as u_2
            val panel = p2 as PanelState
            p0 as EffectScope
            val observer = StateObserver(4, panel)
            owner.i().a(observer)
            ObserverDisposal(14, owner, observer)
        }
        // Emits the captured list into a list scope: the count comes from items.size, and the key,
        // content-type and row-content lambdas all capture the same items list, so index i in each
        // of them refers to the same element.
        13 -> {
            val items = p1 as List<*>
            val holder = p2 as StateHolder
            val scope = p0 as ListScope
            val indexed = IndexedLambda(9)
            val size = items.size
            val key = KeyLambda(4, indexed, items)
            val contentType = IndexedListLambda(items, 21)
            val content = RowContentLambda(9, items, holder)
            // The row content is wrapped in a ComposableBlock with a fixed numeric key and a true
            // flag; the content lambda also captures the holder.
            scope.items(size, key, contentType, ComposableBlock(true, -632812321, content))
            Unit
        }
        // As in seat 6, the flag is cleared before the text is used, here by submitting it to the
        // panel view model instead of calling a plain callback.
        14 -> {
            val viewModel = p1 as PanelViewModel
            val state = p2 as MutableValue
            val text = p0 as String
            state.setValue(false)
            viewModel.submit(text)
            Unit
        }
        // Reads a thirteen-column transport row. Columns 0 and 2 are required longs, 8 is a
        // required boolean, 1, 3, 6 and 9 are required strings, and 4, 5 and 7 are optional
        // strings passed through as they are.
        15 -> {
            val mapper = p1 as TransportRowMapper
            val adapters = (p2 as TransportQueries).adapters
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getLong(0)!!
            val col1 = androidCursor.getString(1)!!
            val col2 = androidCursor.getLong(2)!!
            val col3 = androidCursor.getString(3)!!
            val col4 = androidCursor.getString(4)
            val col5 = androidCursor.getString(5)
            val col6 = androidCursor.getString(6)!!
            val col7 = androidCursor.getString(7)
            val col8 = androidCursor.getBoolean(8)!!
            val col9 = androidCursor.getString(9)!!
            val col10 = androidCursor.getString(10)
            // Optional columns 10, 11 and 12 are decoded only when present, 10 and 12 into maps
            // and 11 into a TransportType, and null is passed for any NULL column.
            val map = if (col10 != null) adapters.firstAdapter.decode(col10) as Map<*, *> else null
            val col11 = androidCursor.getString(11)
            val type = if (col11 != null) adapters.secondAdapter.decode(col11) as TransportType else null
            val col12 = androidCursor.getString(12)
            mapper.map(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, map, type,
                if (col12 != null) adapters.thirdAdapter.decode(col12) as Map<*, *> else null)
        }
        // Identical to seat 15, so both branches must change together if the transport columns
        // change.
        16 -> {
            val mapper = p1 as TransportRowMapper
            val adapters = (p2 as TransportQueries).adapters
            val cursor = p0 as RowCursor
            val androidCursor = cursor as AndroidRowCursor
            val col0 = androidCursor.getLong(0)!!
            val col1 = androidCursor.getString(1)!!
            val col2 = androidCursor.getLong(2)!!
            val col3 = androidCursor.getString(3)!!
            val col4 = androidCursor.getString(4)
            val col5 = androidCursor.getString(5)
            val col6 = androidCursor.getString(6)!!
            val col7 = androidCursor.getString(7)
            val col8 = androidCursor.getBoolean(8)!!
            val col9 = androidCursor.getString(9)!!
            val col10 = androidCursor.getString(10)
            val map = if (col10 != null) adapters.firstAdapter.decode(col10) as Map<*, *> else null
            val col11 = androidCursor.getString(11)
            val type = if (col11 != null) adapters.secondAdapter.decode(col11) as TransportType else null
            val col12 = androidCursor.getString(12)
            mapper.map(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, map, type,
                if (col12 != null) adapters.thirdAdapter.decode(col12) as Map<*, *> else null)
        }
        // Selection handler: stores the chosen value in the picker state, then clears the captured
        // flag.
        17 -> {
            val viewModel = p1 as PickerViewModel
            val state = p2 as MutableValue
            val choice = p0 as Choice
            val selected = choice.value
            // update applies the copy to the latest state and may rerun the lambda if another
            // writer changes the flow at the same time. For that reason the lambda only builds a
            // copy, and the flag is set after it, outside the lambda.
            viewModel.state.update {
                PickerState.copy(it as PickerState, null, selected, null, null, 0, false, false, null, null, 0, 765)
            }
            state.setValue(false)
            Unit
        }
        else -> {
            // Fallback for every other seat: the same flow as seat 17 but on SelectorState, whose
            // copy takes one argument fewer.
            val viewModel = p1 as SelectorViewModel
            val state = p2 as MutableValue
            val choice = p0 as Choice
            val selected = choice.value
            viewModel.state.update {
                SelectorState.copy(it as SelectorState, null, selected, null, null, 0, false, false, null, null, 253)
            }
            state.setValue(false)
            Unit
        }
    }
}
