/*
 * Draws one list row per call from the element at the index passed as the second argument, with
 * variant choosing the row kind. Variant 2 hands the indexed VaultMeta to
 * DexDetailScreens.VaultRow and ignores the other arguments. Variants 0 and 1 read the arguments
 * as scope, index, composer and change flags, build a dirty mask, and then either draw a
 * RecordRows row or call composer.S(). The four colors are fixed at construction and passed
 * unchanged to every row.
 */
package app.ui

import app.trading.DigitalHumanBroker
import app.trading.VaultMeta
import callbacks.RecordClickCallback
import kotlin.jvm.internal.Lambda
import records.RecordGroup
import records.RecordItem

/**
 * variant fixes what extra holds: a RecordGroup for 0, a Function1 click handler for 1 and a
 * DigitalHumanBroker for 2. Only
 * the secondary constructors set it, so the two always agree.
 */
class ListItemLambda private constructor(
    val variant: Int,
    val items: List<*>,
    val extra: Any?,
    val textColor: Long,
    val secondaryColor: Long,
    val accentColor: Long,
    val backgroundColor: Long,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Variant 0 needs an ArrayList of RecordItem values, because invoke casts both the list and
     * each element; the group only supplies its reference to every row.
     */
    constructor(
        list: ArrayList<*>,
        group: RecordGroup,
        textColor: Long,
        secondaryColor: Long,
        accentColor: Long,
        backgroundColor: Long,
    ) : this(0, list, group, textColor, secondaryColor, accentColor, backgroundColor)

    /**
     * Variant 1 accepts any List, because invoke indexes items without an ArrayList cast. Each
     * element must be a RecordGroup, and each row wraps onClick in its own RecordClickCallback.
     */
    constructor(
        list: List<*>,
        textColor: Long,
        secondaryColor: Long,
        accentColor: Long,
        backgroundColor: Long,
        onClick: Function1<*, *>,
    ) : this(1, list, onClick, textColor, secondaryColor, accentColor, backgroundColor)

    /**
     * Variant 2 is a row of the trading room's vaults: items holds its digital human's vaults, extra the
     * human.
     */
    constructor(
        list: ArrayList<*>,
        human: DigitalHumanBroker,
        textColor: Long,
        secondaryColor: Long,
        accentColor: Long,
        backgroundColor: Long,
    ) : this(2, list, human, textColor, secondaryColor, accentColor, backgroundColor)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            2 -> {
                // p2 must be a Number inside the list's bounds, or the lookup throws.
                DexDetailScreens.VaultRow((items as ArrayList<*>)[(p2 as Number).toInt()] as VaultMeta, accentColor, backgroundColor)
                return Unit
            }
            0 -> {
                val scope = p1 as f0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.n_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // The caller's flag bits are kept when set; otherwise 4 or 2 comes from
                // composer.h(scope), then 32 or 16 from composer.f(index). Example: changed 0 with
                // both calls false gives dirty 2 or 16 = 18.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                // With dirty 18, dirty and 0x93 is 18, not 146, so the second argument is true.
                // Only a mask with bits 128, 16 and 2 set and bit 1 clear passes false. P's result
                // picks drawing or composer.S().
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = (items as ArrayList<*>)[index] as RecordItem
                    composer.Y(2070611300)
                    val reference = (extra as RecordGroup).reference
                    val lastColor = backgroundColor
                    RecordRows.itemRow(item, reference, textColor, secondaryColor, accentColor, lastColor)
                    composer.q(false)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                val scope = p1 as g0.j_2
                val index = (p2 as Number).toInt()
                val composer = p3 as z0.n_2
                val changed = (p4 as Number).toInt()
                val onClick = extra as Function1<*, *>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val group = items[index] as RecordGroup
                    composer.Y(-1157433043)
                    // Because or is not short-circuiting, both composer.h(onClick) and
                    // composer.j(group) always run. A fresh RecordClickCallback is built when
                    // either is true or M() returns the sentinel z0.k_2.a; otherwise the object
                    // M() returned is reused.
                    val inputsChanged = composer.h(onClick) or composer.j(group)
                    var clickAction = composer.M()
                    if (inputsChanged || clickAction === z0.k_2.a) {
                        clickAction = RecordClickCallback(10, onClick, group)
                        composer.j0(clickAction)
                    }
                    val groupClick = clickAction as () -> Unit
                    RecordRows.groupRow(group, textColor, secondaryColor, accentColor, backgroundColor, groupClick)
                    composer.q(false)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
