/*
 * Turns one integer, kind, into one of thirty fixed bodies run through the three-argument invoke
 * of ComposableFunction. Every body except kind 3 casts p2 to the Composer alias and p3 to Int,
 * then tests composer2.P with bits taken from that Int. When the test passes it emits text, an
 * icon, a spacer or a small node tree into composer2; when it fails it calls composer2.S. Those
 * bodies then return Unit.a, while kind 3 hands its three arguments, as nullable strings, to
 * PushMessageQueries.b and returns that result. Colors are read from composer2 through
 * ExchangeColorsLocal on each call, so kind is the only state an instance holds.
 */
package app.earn

import com.probe.phone.R
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries
import app.chat2.h0_2 as ChatSectionFactory
import app.chat2.CertificateChainChecker
import app.support.AbstractDelegate
import layout.ButtonScope
import layout.ColumnLayoutHelper
import layout.Arrangement
import layout.BoxLayoutFactory
import layout.SpacerComposable
import node.ComposeNodeParts
import functions.ComposableFunction
import ui.Alignment
import ui.ModifierCompanion
import ui.Modifier2
import t.d0_2 as HashUtil
import helpers.ComposableFieldHelper
import material.BridgeDivider
import material.IconButtonComposable
import material.TextComposable
import lang.Unit
import units.BorderModifierKt
import font.FontWeight
import runtime.ComposerUpdater
import z0.n_2 as Composer
import app.ui.tasks.LayoutScope
import graphics.Color2
import app.presets.ExchangeColors
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.Dimens
import app.presets.SizeTokens

/**
 * Composable content blocks for buttons and list items, chosen by [kind].
 * Kind 3 builds a push message query from three strings instead.
 */
class ScreenContentLambda(@JvmField val kind: Int) : ComposableFunction {

    /**
     * Dispatches once on kind, and p1, p2 and p3 mean different things per branch. For every kind
     * other than 3, p2 must be the Composer alias and p3 a non-null Int, or the casts throw. p1
     * must be a ButtonScope or a LayoutScope, depending on the branch, and a mismatch throws
     * ClassCastException before anything is emitted. Kind 3 accepts null in all three positions.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "detekt:NoNameShadowing")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind is fixed at construction, so one instance always runs the same branch. Values 0 to
        // 28 each have their own branch, and any other value, negative ones included, falls to the
        // else branch.
        return when (kind) {
            0 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                // The second argument is true unless bit 4 of i is set and bit 0 is clear. For
                // example, i = 16 gives 16 and so false, while i = 17 and i = 0 both give true.
                // Together with i and 1, the result of composer2.P decides between emitting the
                // text below and calling composer2.S. Every branch except kind 3 uses this same
                // test.
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // The label comes from a resource id resolved through ChatSectionFactory.C
                    // with composer2, not from a literal.
                    val str = ChatSectionFactory.C(R.string.earn_screen_deposit, composer2)
                    val sp = SizeTokens.Size13
                    // The value read through ExchangeColorsLocal is cast to ExchangeColors, so a
                    // value of any other type throws here. Kind 0 takes textPrimary and kind 1
                    // takes orange.
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    // Across branches, the last number changes with the optional arguments that
                    // are filled. It is 131070 with neither color nor size (kinds 7 and 11),
                    // 131066 with a color only (kinds 2, 4, 5, 6 and 12), 131062 with a size only
                    // (kinds 9, 20, 24 and 26) and 131058 with both (kinds 8, 10 and 28). When
                    // adding or dropping an argument, copy the trailing numbers from a branch that
                    // fills the same arguments.
                    TextComposable.b(str, null, c.textPrimary, sp, FontWeight.a0, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026)
                } else {
                    // When composer2.P returns false, composer2.S is the only call made, so
                    // nothing is emitted on this path.
                    composer2.S()
                }
                // Composable bodies return Unit.a, and only kind 3 returns anything else.
                Unit.a
            }
            // Same shape as kind 0: only the resource, earn_screen_redeem, and the color field,
            // orange, differ.
            1 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.earn_screen_redeem, composer2)
                    val sp = SizeTokens.Size13
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    TextComposable.b(str, null, c.orange, sp, FontWeight.a0, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            // Kind 2 passes no size and no weight, so 0L and null stay in those slots and only
            // textSecondary is filled.
            2 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.earn_screen_cancel, composer2)
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    TextComposable.b(str, null, c.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            // Kind 3 is the only branch that never touches a Composer. Each argument is cast to
            // String?, so null passes through but a non-String value throws ClassCastException.
            // Whatever PushMessageQueries.b returns becomes the result of invoke.
            3 -> PushMessageQueries.b(p1 as String?, p2 as String?, p3 as String?)
            // Kinds 4, 5 and 6 inline the resource lookup and the color read into a single call.
            // They differ only in the resource and in choosing textPrimary or textSecondary.
            4 -> {
                val lambda2 = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    TextComposable.b(ChatSectionFactory.C(R.string.futures_trading_screen_retry, composer2), null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            5 -> {
                val lambda2 = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    TextComposable.b(ChatSectionFactory.C(R.string.futures_trading_screen_cancel, composer2), null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            6 -> {
                val lambda2 = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // futures_trading_screen_cancel_ea47 is a different resource from the one kind
                    // 5 uses, so editing one label does not change the other.
                    TextComposable.b(ChatSectionFactory.C(R.string.futures_trading_screen_cancel_ea47, composer2), null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            // Kinds 7 and 11 pass no color and no size, leaving 0L in both slots, and differ only
            // in their resource.
            7 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    TextComposable.b(ChatSectionFactory.C(R.string.grid_screen_create, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            // Kinds 8, 9 and 10 all draw at SizeTokens.Size16. Kind 8 uses yellow, kind 10 uses
            // red, and kind 9 leaves the color at 0L.
            8 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.grid_screen_pause, composer2)
                    val sp = SizeTokens.Size16
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    TextComposable.b(str, null, c.yellow, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            9 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // Unlike kinds 8 and 10 beside it, kind 9 fills the size but not the color,
                    // which is why its last number is 131062 rather than 131058.
                    TextComposable.b(ChatSectionFactory.C(R.string.grid_screen_resume, composer2), null, 0L, SizeTokens.Size16, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            10 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.grid_screen_stop, composer2)
                    val sp = SizeTokens.Size16
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    TextComposable.b(str, null, c.red, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            11 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    TextComposable.b(ChatSectionFactory.C(R.string.grid_screen_smart_mode, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            12 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // Same arguments as kind 5, with the grid_screen_cancel resource instead.
                    TextComposable.b(ChatSectionFactory.C(R.string.grid_screen_cancel, composer2), null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            13 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // Kind 13 is the only branch whose text is a string literal passed in
                    // directly, not a resource id resolved through ChatSectionFactory.C. Its
                    // trailing 3078 differs from the 3072 of kind 8, which fills the same color
                    // and size slots.
                    TextComposable.b(
                        "\u5fd8\u4e86\uff1f\u8d70\u52a9\u8bb0\u8bcd\u6062\u590d",
                        null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).orange,
                        SizeTokens.Size13, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer2, 3078, 0, 131058
                    )
                } else {
                    composer2.S()
                }
                Unit.a
            }
            14 -> {
                // Kinds 14 to 19, 21 and 23 cast p1 to LayoutScope, while the remaining composable
                // kinds cast it to ButtonScope.
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // Builds the modifier from ModifierCompanion.a with the values 1.0f and 48f.
                    // Kind 15 repeats these values, and kind 18 uses 32f in the second place.
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(ModifierCompanion.a, 1.0f),
                        48f
                    )
                    // The measure policy comes from BoxLayoutFactory.d with Alignment.b0 and
                    // false, and is stored into the node below under ComposeNodeParts.e.
                    val measurePolicy = BoxLayoutFactory.d(Alignment.b0, false)
                    // i2 is captured before composer2.c0 runs. It is used both as the value
                    // HashUtil.x receives and in the comparison with composer2.M() below.
                    val i2 = composer2.P
                    // localMap and materialized are both taken before c0 and stored into the node
                    // after it, under ComposeNodeParts.d and ComposeNodeParts.c respectively.
                    val localMap = composer2.n()
                    val materialized = Modifier2.c(modifier, composer2)
                    val constructor = ComposeNodeParts.b
                    composer2.c0()
                    // When composer2.O is true, the node constructor ComposeNodeParts.b is passed
                    // to m; otherwise m0 is called with no constructor.
                    if (composer2.O) {
                        composer2.m(constructor)
                    } else {
                        composer2.m0()
                    }
                    // Every node-building branch stores in the same order: measure policy under e,
                    // then locals under d, then the conditional hash step under f, and the
                    // materialized modifier under c last.
                    ComposerUpdater.q(measurePolicy, ComposeNodeParts.e, composer2)
                    ComposerUpdater.q(localMap, ComposeNodeParts.d, composer2)
                    val setHash = ComposeNodeParts.f
                    // HashUtil.x runs when O is true or when composer2.M() differs from the i2
                    // captured earlier. With O false and equal values, this step is skipped.
                    if (composer2.O || composer2.M() != i2) {
                        HashUtil.x(i2, composer2, i2, setHash)
                    }
                    ComposerUpdater.q(materialized, ComposeNodeParts.c, composer2)
                    // The only child inside this node is BridgeDivider.a with the orange color.
                    // Kind 15 puts a text in the same place.
                    BridgeDivider.a(null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).orange, 0.0f, 0L, 0, composer2, 0, 29)
                    // This call matches the single c0 above. In every node-building branch the
                    // number of q(true) calls equals the number of c0 calls: one each here, two
                    // each in kind 18.
                    composer2.q(true)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            15 -> {
                // Same node wrapper as kind 14, with the pred_no_round text at SizeTokens.Size14
                // as its child instead of the divider.
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(ModifierCompanion.a, 1.0f),
                        48f
                    )
                    val measurePolicy = BoxLayoutFactory.d(Alignment.b0, false)
                    val i2 = composer2.P
                    val localMap = composer2.n()
                    val materialized = Modifier2.c(modifier, composer2)
                    val constructor = ComposeNodeParts.b
                    composer2.c0()
                    if (composer2.O) {
                        composer2.m(constructor)
                    } else {
                        composer2.m0()
                    }
                    ComposerUpdater.q(measurePolicy, ComposeNodeParts.e, composer2)
                    ComposerUpdater.q(localMap, ComposeNodeParts.d, composer2)
                    val setHash = ComposeNodeParts.f
                    if (composer2.O || composer2.M() != i2) {
                        HashUtil.x(i2, composer2, i2, setHash)
                    }
                    ComposerUpdater.q(materialized, ComposeNodeParts.c, composer2)
                    TextComposable.b(ChatSectionFactory.C(R.string.pred_no_round, composer2), null, (composer2.l(ExchangeColorsLocal) as ExchangeColors).textSecondary, SizeTokens.Size14, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                    composer2.q(true)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            // Kinds 16 and 17 are identical apart from the resource: pred_active_bets here and
            // pred_settled in kind 17.
            16 -> {
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.pred_active_bets, composer2)
                    val sp = SizeTokens.Size14
                    val fontWeight = FontWeight.c0
                    val color = (composer2.l(ExchangeColorsLocal) as ExchangeColors).textPrimary
                    val f = 16f
                    // The padding-style modifier from a_2.p gets f in both of its first two
                    // positions, then 0.0f, 8f and 4. Changing f moves both values together.
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        ModifierCompanion.a, f, f, 0.0f, 8f, 4
                    )
                    // Because a modifier and a weight are filled here as well, the trailing
                    // numbers are 199728 and 131024, unlike kind 0's 199680 and 131026.
                    TextComposable.b(str, modifier, color, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            17 -> {
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.pred_settled, composer2)
                    val sp = SizeTokens.Size14
                    val fontWeight = FontWeight.c0
                    val color = (composer2.l(ExchangeColorsLocal) as ExchangeColors).textPrimary
                    val f = 16f
                    val modifier = androidx.compose.foundation.layout.a_2.p(
                        ModifierCompanion.a, f, f, 0.0f, 8f, 4
                    )
                    TextComposable.b(str, modifier, color, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            18 -> {
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.e(ModifierCompanion.a, 1.0f),
                        32f
                    )
                    // The outer node follows the kind 14 sequence, except that the second modifier
                    // value is 32f. The ComposeNodeParts setters are kept in locals so the inner
                    // node can reuse them.
                    val measurePolicy = BoxLayoutFactory.d(Alignment.b0, false)
                    val i2 = composer2.P
                    val localMap = composer2.n()
                    val materialized = Modifier2.c(modifier, composer2)
                    val constructor = ComposeNodeParts.b
                    composer2.c0()
                    if (composer2.O) {
                        composer2.m(constructor)
                    } else {
                        composer2.m0()
                    }
                    val setPolicy = ComposeNodeParts.e
                    ComposerUpdater.q(measurePolicy, setPolicy, composer2)
                    val setLocals = ComposeNodeParts.d
                    ComposerUpdater.q(localMap, setLocals, composer2)
                    val setHash = ComposeNodeParts.f
                    if (composer2.O || composer2.M() != i2) {
                        HashUtil.x(i2, composer2, i2, setHash)
                    }
                    val setModifier = ComposeNodeParts.c
                    ComposerUpdater.q(materialized, setModifier, composer2)

                    // Centered column holding the icon and the two hint texts
                    val row = ColumnLayoutHelper.a(Arrangement.c, Alignment.F0, composer2, 48)
                    // i3 is captured after the outer node was opened and before the inner c0, and
                    // it feeds only the inner node's hash step.
                    val i3 = composer2.P
                    val columnLocals = composer2.n()
                    // composer4 holds ModifierCompanion.a materialized through Modifier2.c, and it
                    // is stored into the inner node under setModifier.
                    val composer4 = Modifier2.c(ModifierCompanion.a, composer2)
                    composer2.c0()
                    if (composer2.O) {
                        // The inner node uses the same ComposeNodeParts.b constructor as the outer
                        // one.
                        composer2.m(constructor)
                    } else {
                        composer2.m0()
                    }
                    ComposerUpdater.q(row, setPolicy, composer2)
                    ComposerUpdater.q(columnLocals, setLocals, composer2)
                    if (composer2.O || composer2.M() != i3) {
                        HashUtil.x(i3, composer2, i3, setHash)
                    }
                    ComposerUpdater.q(composer4, setModifier, composer2)
                    // The icon vector comes from CertificateChainChecker.m and is sized by c_2.m
                    // with 40f. Its color is textSecondary passed through Color2.c together with
                    // 0.5f.
                    val imageVector = CertificateChainChecker.m()
                    val componentsModifier = androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 40f)
                    // colorsLocal stands in for ExchangeColorsLocal in the three color reads that
                    // follow, and each read still goes through composer2.l.
                    val colorsLocal = ExchangeColorsLocal
                    IconButtonComposable.b(
                        imageVector, null, componentsModifier,
                        Color2.c(0.5f, (composer2.l(colorsLocal) as ExchangeColors).textSecondary),
                        composer2, 432, 0
                    )
                    // The string passed to TextComposable.b is the result of HashUtil.o, which
                    // receives Dimens.gap, the pred_no_bets resource, ModifierCompanion.a and
                    // composer2 twice. The following hint text is drawn larger, at Size16.
                    TextComposable.b(HashUtil.o(Dimens.gap, R.string.pred_no_bets, ModifierCompanion.a, composer2, composer2), null, (composer2.l(colorsLocal) as ExchangeColors).textSecondary, SizeTokens.Size13, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                    TextComposable.b(ChatSectionFactory.C(R.string.pred_start_hint, composer2), null, (composer2.l(colorsLocal) as ExchangeColors).textSecondary, SizeTokens.Size16, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                    // There are two closing calls, first for the inner node and then for the outer
                    // one, matching the two c0 calls in this branch. Removing either would leave
                    // the counts unequal.
                    composer2.q(true)
                    composer2.q(true)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            19 -> {
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // Kinds 19 and 21 emit only a spacer: kind 19 passes 24f to c_2.g, while kind
                    // 21 passes Dimens.sectionGap.
                    SpacerComposable.a(androidx.compose.foundation.layout.c_2.g(ModifierCompanion.a, 24f), composer2)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            20 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.dapp_reject, composer2)
                    // Kinds 20 and 22 to 28, and the else branch, get their size from
                    // BorderModifierKt.s with an Int (14, 13 or 12) rather than from SizeTokens.
                    val sp = BorderModifierKt.s(14)
                    TextComposable.b(str, null, 0L, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            21 -> {
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    SpacerComposable.a(androidx.compose.foundation.layout.c_2.g(ModifierCompanion.a, Dimens.sectionGap), composer2)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            22 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // The icon comes from AbstractDelegate.qrCodeScanner at 16f with color 0L. Its
                    // last argument is 8, where kind 18 passes 0 for the same slot.
                    IconButtonComposable.b(
                        AbstractDelegate.qrCodeScanner(), null,
                        androidx.compose.foundation.layout.c_2.m(ModifierCompanion.a, 16f),
                        0L, composer2, 432, 8
                    )
                    // The label string comes from ComposableFieldHelper.g with 6f, the wc_scan_qr
                    // resource, ModifierCompanion.a and composer2 twice. It is then drawn at size
                    // 13.
                    val str = ComposableFieldHelper.g(6f, R.string.wc_scan_qr, ModifierCompanion.a, composer2, composer2)
                    val sp = BorderModifierKt.s(13)
                    TextComposable.b(str, null, 0L, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            23 -> {
                val boxScope = p1 as LayoutScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.wc_no_sessions, composer2)
                    // Kind 23 is the only text in this branch group that takes a modifier, built
                    // by a_2.l with 20f, and the only one using textTertiary. Its 3120 and 131056
                    // differ from the 3072 and 131058 of kind 28, which fills color and size but
                    // no modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.a, 20f)
                    val color = (composer2.l(ExchangeColorsLocal) as ExchangeColors).textTertiary
                    val sp = BorderModifierKt.s(12)
                    TextComposable.b(str, modifier, color, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            // Kinds 24 and 26 are identical, both using wc_reject. Kind 20 differs from them only
            // in using dapp_reject.
            24 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.wc_reject, composer2)
                    val sp = BorderModifierKt.s(14)
                    TextComposable.b(str, null, 0L, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            25 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.wc_connect, composer2)
                    val sp = BorderModifierKt.s(14)
                    // Kinds 25 and 27 add FontWeight.c0 at size 14 and differ only in their
                    // resource, wc_connect or wc_confirm.
                    val fontWeight = FontWeight.c0
                    TextComposable.b(str, null, 0L, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            26 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.wc_reject, composer2)
                    val sp = BorderModifierKt.s(14)
                    TextComposable.b(str, null, 0L, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            27 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.wc_confirm, composer2)
                    val sp = BorderModifierKt.s(14)
                    val fontWeight = FontWeight.c0
                    TextComposable.b(str, null, 0L, sp, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131030)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            28 -> {
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    // Kind 28 and the else branch share size 12. They differ only in their
                    // resource and in using textPrimary here versus orange there.
                    val str = ChatSectionFactory.C(R.string.biz_deposit_3, composer2)
                    val sp = BorderModifierKt.s(12)
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    TextComposable.b(str, null, c.textPrimary, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                } else {
                    composer2.S()
                }
                Unit.a
            }
            else -> {
                // Any kind outside 0 to 28 lands here, so an out-of-range kind draws the
                // biz_withdraw_2 label rather than throwing.
                val columnModifier = p1 as ButtonScope
                val composer2 = p2 as Composer
                val i = p3 as Int
                if (composer2.P(i and 1, (i and 0x00000011) != 16)) {
                    val str = ChatSectionFactory.C(R.string.biz_withdraw_2, composer2)
                    val sp = BorderModifierKt.s(12)
                    val c = composer2.l(ExchangeColorsLocal) as ExchangeColors
                    TextComposable.b(str, null, c.orange, sp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                } else {
                    composer2.S()
                }
                Unit.a
            }
        }
    }
}
