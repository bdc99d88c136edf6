/*
 * Holds 29 numbered composable content bodies plus a default in one Function3, and picks one by
 * the index fixed at construction. Each invoke casts its three arguments to a scope or data
 * object, a Composer and an Integer of flag bits. It passes bits of that integer to composer.P,
 * then either emits the chosen content or calls composer.S, and every branch returns the same
 * Unit.a object. Cases 0 and 1 build label and value rows with ChipComposable.j and DividerKt.g
 * calls, most other cases emit one TextKt.b text (some after an IconKt.b icon), and the default
 * hands its r5_2 argument to b6_2.b with border and colors from ExchangeColors. Calls share
 * nothing apart from the index and the values read through the composer.
 */
package app.wallet4;

import com.probe.phone.R;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.core.StringUtils;
import c7.ChatActionSpecs;
import d0.c1_2;
import d0.y_2;
import d2.ComposableFieldHelper;
import app.ui.tasks.b_2;
import f3.k_2;
import kk.Function3;
import l0.RoundedCornerShape;
import l0.RoundedCornerShapeKt;
import l1.Modifier;
import l1.o_2;
import mk.ChatStateFactory;
import app.chat2.ConfigProvider;
import app.chat2.StringResources_androidKt;
import app.chat2.UserActions;
import s1.RectangleShapeKt;
import s1.q_2;
import v0.DividerKt;
import v0.IconKt;
import v0.TextKt;
import v0.b6_2;
import v0.r5_2;
import wj.Unit;
import wn.BorderKt;
import app.keypress.BorderStroke;
import xb.BorderStrokeKt;
import y2.FontWeight;
import z0.Composer;
import app.presets.ColorPalette;
import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

/** Composable content lambdas, selected by index. */
public final class SettingsContentLambda implements Function3 {
    /**
     * Chooses the branch of invoke on every call; it is final and set only in the constructor, so
     * one instance always renders the same content. Values 0 to 28 pick a numbered case; any other
     * value, such as -1 or 29, falls through to the default branch, which expects an r5_2 first
     * argument.
     */
    public final int index;

    /**
     * Stores the index without checking its range. An index outside 0 to 28 is not rejected here,
     * but it sends every later invoke to the default branch, where a first argument that is not an
     * r5_2 throws ClassCastException.
     */
    public SettingsContentLambda(int i) {
        this.index = i;
    }

    /**
     * Takes the scope or data object, the Composer and a boxed Integer of flag bits, in that
     * order. Each argument is cast without checks, so a wrong type throws ClassCastException and a
     * null third argument throws NullPointerException when it is unboxed. Every branch returns the
     * same unit object, whether it emits content or takes the else path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Read once and shared by the branches that pass it to PaddingKt, SizeKt, BackgroundKt or
        // ComposableFieldHelper.g.
        o_2 aVar = o_2.a;
        // The single value every branch returns, so callers get the same object whichever case ran
        // and whether or not it emitted anything.
        kotlin.Unit unit = Unit.a;
        // Cases 17 and 19 are identical, as are 9 and 11, and 23 and 25. Each index still has its
        // own copy, so editing one case leaves its twin unchanged.
        switch (i) {
            case 0:
                y_2 scope0 = (y_2) obj;
                Composer composer = (Composer) obj2;
                // The flag integer, together with the composer, alone decides whether the body
                // below runs.
                int intValue = ((Integer) obj3).intValue();
                // The scope is otherwise unused in this case. Calling getClass on it throws
                // NullPointerException if it is null, before any content is emitted.
                scope0.getClass();
                // The first argument to P is the low bit of the flags; the second is whether the
                // bits with values 16 and 1 together differ from exactly 16. For flags 16 that
                // test is false (16 & 17 = 16), and for 17 or 0 it is true. The result picks this
                // block or the composer.S call below.
                if (composer.P(intValue & 1, (intValue & 17) != 16)) {
                    // Rows are emitted in the order written. Each ChipComposable.j call gets a
                    // label from a string resource and a value, with a DividerKt.g call between
                    // consecutive rows: seven rows and six dividers in all.
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_chain_name, composer), "Rydberg Testnet");
                    // Read once and reused for all six DividerKt.g calls in this case, so changing
                    // it changes the color passed to every one of them.
                    long j = ColorPalette.OnSurface;
                    // Every DividerKt.g call here passes the same PaddingKt.n(aVar, 16, 0.0f, 2)
                    // modifier, the color j and the fixed ints 390 and 2. Inserting a row means
                    // adding a matching call so that one still sits between each pair.
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, j, composer, 390, 2);
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_chain_id, composer), "8004");
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, j, composer, 390, 2);
                    // The value is the literal "500 " and the blocks_unit resource, handed
                    // together to StringUtils.i. The number is fixed in code, while the unit text
                    // comes from the string resources.
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_epoch_length, composer), StringUtils.i("500 ", StringResources_androidKt.C(R.string.blocks_unit, composer)));
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, j, composer, 390, 2);
                    // This row and the next two run their literal value through ChipComposable.E0
                    // and pass a third color argument. The last row also passes a color, but hands
                    // its literal to ChipComposable.j directly, and the first three rows use the
                    // two-argument form.
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_agent_forge, composer), ChipComposable.E0("0x2c3847C1cfB29C4440e1F3C65412e5F15fB108f6"), ColorPalette.OnSurfaceVariant);
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, j, composer, 390, 2);
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_agent_mesh, composer), ChipComposable.E0("0x4d9d2C2c0d3e8aD901F13794e0C7b6c7cE0B8E5a"), ColorPalette.Error);
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, j, composer, 390, 2);
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_epoch_rewards, composer), ChipComposable.E0("0xaf9271F6b2B9C4dE0c1e2A5b8F3c6D9e0F1a2B3c"), ColorPalette.Accent);
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, j, composer, 390, 2);
                    // Uses the same ColorPalette.Error color as the row two above it.
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_block_explorer, composer), "proscan-rydberg", ColorPalette.Error);
                } else {
                    // Taken when P returns false; no rows or DividerKt.g calls are made in that
                    // invocation.
                    composer.S();
                }
                return unit;
            case 1:
                y_2 scope1 = (y_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope1.getClass();
                // Same flag test as case 0. The body is a shorter form with two rows and one
                // DividerKt.g call, and it reads the divider color inline rather than through a
                // local.
                if (composer2.P(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_app_version, composer2), "v1.1.8");
                    DividerKt.g(PaddingKt.n(aVar, 16, 0.0f, 2), 0.0f, ColorPalette.OnSurface, composer2, 390, 2);
                    // The value literal is the same as the first row of case 0. The two are
                    // separate strings, so updating one leaves the other as it is.
                    ChipComposable.j(StringResources_androidKt.C(R.string.settings_build, composer2), "Rydberg Testnet");
                } else {
                    composer2.S();
                }
                return unit;
            case 2:
                // From here through case 28 the first argument is cast to c1_2, except case 10,
                // which casts to b_2. A caller passing the y_2 scope of cases 0 and 1 to these
                // indexes gets a ClassCastException.
                c1_2 scope2 = (c1_2) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer3.P(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The trailing 131070 is shared by cases 2 to 6, which pass only the text and
                    // leave the other slots as null, 0, 0L or false.
                    TextKt.b(StringResources_androidKt.C(R.string.dialog_disconnect_confirm, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.S();
                }
                return unit;
            case 3:
                c1_2 scope3 = (c1_2) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer4.P(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.dialog_cancel, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.S();
                }
                return unit;
            case 4:
                c1_2 scope4 = (c1_2) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (composer5.P(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.dialog_clear_confirm, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.S();
                }
                return unit;
            case 5:
                c1_2 scope5 = (c1_2) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scope5.getClass();
                if (composer6.P(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.dialog_cancel, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.S();
                }
                return unit;
            case 6:
                c1_2 scope6 = (c1_2) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scope6.getClass();
                if (composer7.P(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Unlike the resource-based cases, the text is a literal, so it does not come
                    // from string resources, and the first trailing int is 6 rather than 0.
                    TextKt.b("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.S();
                }
                return unit;
            case 7:
                c1_2 scope7 = (c1_2) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scope7.getClass();
                if (composer8.P(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Passes a color in the third slot, and the final argument is 131066 instead
                    // of 131070. The two values differ by 4, and the color is the only style
                    // argument that changes.
                    TextKt.b(StringResources_androidKt.C(R.string.common_cancel, composer8), null, ((ExchangeColors) composer8.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131066);
                } else {
                    composer8.S();
                }
                return unit;
            case 8:
                c1_2 scope8 = (c1_2) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                scope8.getClass();
                // This case passes scope8 to c1_2.a below. Before the flag test, it adds the value
                // 4 or 2 from composer9.h(scope8) when neither bit is already set. Example: flags
                // 0 become 4 or 2, and 4 & 19 = 4, so the second test argument is true. Flags 18
                // keep their bits, and 18 & 19 = 18 makes that argument false.
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer9.h(scope8) ? 4 : 2;
                }
                // The mask here is 19 and the compared value is 18, not 17 and 16, so the bit with
                // value 2 set above takes part in the test.
                if (composer9.P(intValue9 & 1, (intValue9 & 19) != 18)) {
                    // The icon and the text both read red from the ExchangeColors value obtained
                    // through composer9.l, so they change together if that palette entry changes.
                    IconKt.b(ChatStateFactory.t(), null, null, ((ExchangeColors) composer9.l(ExchangeColorPresets.ExchangeColorsLocal)).red, composer9, 48, 4);
                    // The text comes from ComposableFieldHelper.g with Dimens.d, the string id,
                    // aVar and the composer passed twice. c1_2.a(scope8, 1.0f) is the one place in
                    // the numbered cases that uses the scope beyond getClass, and k_2(5) fills the
                    // eighth slot.
                    TextKt.b(ComposableFieldHelper.g(Dimens.d, R.string.smile_delete_chat, aVar, composer9, composer9), c1_2.a(scope8, 1.0f), ((ExchangeColors) composer9.l(ExchangeColorPresets.ExchangeColorsLocal)).red, 0L, null, null, 0L, new k_2(5), 0L, 0, false, 0, 0, null, composer9, 0, 0, 130552);
                } else {
                    composer9.S();
                }
                return unit;
            case 9:
                c1_2 scope9 = (c1_2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                scope9.getClass();
                if (composer10.P(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Differs from case 7 only in taking R.string.cancel instead of
                    // R.string.common_cancel.
                    TextKt.b(StringResources_androidKt.C(R.string.cancel, composer10), null, ((ExchangeColors) composer10.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131066);
                } else {
                    composer10.S();
                }
                return unit;
            case 10:
                // The only numbered case whose first argument is a b_2.
                b_2 scope10 = (b_2) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                scope10.getClass();
                if (composer11.P(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Each modifier call takes the previous result as its first argument, so the
                    // written order (SizeKt.e with 1.0f, then BackgroundKt.b with the card color
                    // and RectangleShapeKt.a, then PaddingKt.m with 16 and 8) is the nesting
                    // order. Reordering them changes the chain. SizeTokens.Size17 fills the fourth
                    // slot, and 3072 and 131056 sit in the trailing ints.
                    TextKt.b(StringResources_androidKt.C(R.string.smile_recent_messages, composer11), PaddingKt.m(BackgroundKt.b(SizeKt.e(aVar, 1.0f), ((ExchangeColors) composer11.l(ExchangeColorPresets.ExchangeColorsLocal)).card, RectangleShapeKt.a), 16, 8), ((ExchangeColors) composer11.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary, SizeTokens.Size17, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 3072, 0, 131056);
                } else {
                    composer11.S();
                }
                return unit;
            case 11:
                c1_2 scope11 = (c1_2) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                scope11.getClass();
                if (composer12.P(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.cancel, composer12), null, ((ExchangeColors) composer12.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131066);
                } else {
                    composer12.S();
                }
                return unit;
            case 12:
                c1_2 scope12 = (c1_2) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                scope12.getClass();
                if (composer13.P(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Uses textPrimary where cases 7, 9 and 11 use textSecondary, and takes the
                    // R.string.action_cancel resource.
                    TextKt.b(StringResources_androidKt.C(R.string.action_cancel, composer13), null, ((ExchangeColors) composer13.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131066);
                } else {
                    composer13.S();
                }
                return unit;
            case 13:
                c1_2 scope13 = (c1_2) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scope13.getClass();
                if (composer14.P(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Cases 13 and 14 share the color q_2.c, FontWeight.b0 and the trailing 196992
                    // and 131034, and differ only in their string resource.
                    TextKt.b(StringResources_androidKt.C(R.string.action_confirm, composer14), null, q_2.c, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 196992, 0, 131034);
                } else {
                    composer14.S();
                }
                return unit;
            case 14:
                c1_2 scope14 = (c1_2) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scope14.getClass();
                if (composer15.P(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.action_done, composer15), null, q_2.c, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 196992, 0, 131034);
                } else {
                    composer15.S();
                }
                return unit;
            case 15:
                c1_2 scope15 = (c1_2) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scope15.getClass();
                if (composer16.P(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Literal text colored with ColorPalette.OnSurfaceVariant. Case 16 matches it
                    // except that it adds SizeTokens.Size17 in the fourth slot and uses different
                    // trailing ints.
                    TextKt.b("Save", null, ColorPalette.OnSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 390, 0, 131066);
                } else {
                    composer16.S();
                }
                return unit;
            case 16:
                c1_2 scope16 = (c1_2) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                scope16.getClass();
                if (composer17.P(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextKt.b("Edit", null, ColorPalette.OnSurfaceVariant, SizeTokens.Size17, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 3462, 0, 131058);
                } else {
                    composer17.S();
                }
                return unit;
            case 17:
                c1_2 scope17 = (c1_2) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                scope17.getClass();
                if (composer18.P(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Icon from ChatActionSpecs.r with SizeKt.m(aVar, 18), followed by the label.
                    // Cases 18 and 20 use the same layout with icons from UserActions.p and
                    // ConfigProvider.y and other strings, and case 19 repeats this case exactly.
                    IconKt.b(ChatActionSpecs.r(), null, SizeKt.m(aVar, 18), 0L, composer18, 432, 8);
                    // The label comes from ComposableFieldHelper.g with Dimens.c here, while case
                    // 8 passes Dimens.d.
                    TextKt.b(ComposableFieldHelper.g(Dimens.c, R.string.start_chat, aVar, composer18, composer18), null, 0L, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 196608, 0, 131038);
                } else {
                    composer18.S();
                }
                return unit;
            case 18:
                c1_2 scope18 = (c1_2) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                scope18.getClass();
                if (composer19.P(intValue19 & 1, (intValue19 & 17) != 16)) {
                    IconKt.b(UserActions.p(), null, SizeKt.m(aVar, 18), 0L, composer19, 432, 8);
                    TextKt.b(ComposableFieldHelper.g(Dimens.c, R.string.remove_friend, aVar, composer19, composer19), null, 0L, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 196608, 0, 131038);
                } else {
                    composer19.S();
                }
                return unit;
            case 19:
                c1_2 scope19 = (c1_2) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                scope19.getClass();
                if (composer20.P(intValue20 & 1, (intValue20 & 17) != 16)) {
                    IconKt.b(ChatActionSpecs.r(), null, SizeKt.m(aVar, 18), 0L, composer20, 432, 8);
                    TextKt.b(ComposableFieldHelper.g(Dimens.c, R.string.start_chat, aVar, composer20, composer20), null, 0L, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 196608, 0, 131038);
                } else {
                    composer20.S();
                }
                return unit;
            case 20:
                c1_2 scope20 = (c1_2) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                scope20.getClass();
                if (composer21.P(intValue21 & 1, (intValue21 & 17) != 16)) {
                    IconKt.b(ConfigProvider.y(), null, SizeKt.m(aVar, 18), 0L, composer21, 432, 8);
                    TextKt.b(ComposableFieldHelper.g(Dimens.c, R.string.block_user, aVar, composer21, composer21), null, 0L, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 196608, 0, 131038);
                } else {
                    composer21.S();
                }
                return unit;
            case 21:
                c1_2 scope21 = (c1_2) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                scope21.getClass();
                if (composer22.P(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Text only. It has the same FontWeight.b0 and trailing ints as the labels in
                    // cases 17 to 20, but no icon, and it reads its resource through
                    // StringResources_androidKt.C.
                    TextKt.b(StringResources_androidKt.C(R.string.unblock, composer22), null, 0L, 0L, FontWeight.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 196608, 0, 131038);
                } else {
                    composer22.S();
                }
                return unit;
            case 22:
                c1_2 scope22 = (c1_2) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                scope22.getClass();
                if (composer23.P(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Cases 22 and 24 use ColorPalette.Negative with remove_friend and block_user.
                    // Cases 23 and 25 use ColorPalette.Info with dialog_cancel. All four pass 384
                    // and 131066.
                    TextKt.b(StringResources_androidKt.C(R.string.remove_friend, composer23), null, ColorPalette.Negative, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 384, 0, 131066);
                } else {
                    composer23.S();
                }
                return unit;
            case 23:
                c1_2 scope23 = (c1_2) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                scope23.getClass();
                if (composer24.P(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.dialog_cancel, composer24), null, ColorPalette.Info, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 384, 0, 131066);
                } else {
                    composer24.S();
                }
                return unit;
            case 24:
                c1_2 scope24 = (c1_2) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                scope24.getClass();
                if (composer25.P(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.block_user, composer25), null, ColorPalette.Negative, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 384, 0, 131066);
                } else {
                    composer25.S();
                }
                return unit;
            case 25:
                c1_2 scope25 = (c1_2) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                scope25.getClass();
                if (composer26.P(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.C(R.string.dialog_cancel, composer26), null, ColorPalette.Info, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 384, 0, 131066);
                } else {
                    composer26.S();
                }
                return unit;
            case 26:
                c1_2 scope26 = (c1_2) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                scope26.getClass();
                if (composer27.P(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Cases 26 and 27 pass literal strings with color q_2.c and identical trailing
                    // ints, so these texts are fixed in code rather than taken from string
                    // resources.
                    TextKt.b("我知道了", null, q_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 390, 0, 131066);
                } else {
                    composer27.S();
                }
                return unit;
            case 27:
                c1_2 scope27 = (c1_2) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                scope27.getClass();
                if (composer28.P(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextKt.b("查看我的资产", null, q_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 390, 0, 131066);
                } else {
                    composer28.S();
                }
                return unit;
            case 28:
                c1_2 scope28 = (c1_2) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                scope28.getClass();
                if (composer29.P(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // A literal string like cases 26 and 27, but colored with textSecondary from
                    // ExchangeColors and passing 6 where they pass 390.
                    TextKt.b("稍后再说", null, ((ExchangeColors) composer29.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131066);
                } else {
                    composer29.S();
                }
                return unit;
            // Reached for every index outside 0 to 28.
            default:
                r5_2 data = (r5_2) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                data.getClass();
                // Same step as case 8: if neither the bit with value 2 nor the one with value 4 is
                // set, composer30.h(data) decides which is added, so flags 0 become 4 or 2 before
                // the test with mask 19.
                if ((intValue30 & 6) == 0) {
                    intValue30 |= composer30.h(data) ? 4 : 2;
                }
                if (composer30.P(intValue30 & 1, (intValue30 & 19) != 18)) {
                    // The PaddingKt.l result with Dimens.d is the base modifier that BorderKt.b
                    // takes below, so it comes first in the chain.
                    Modifier l = PaddingKt.l(aVar, Dimens.d);
                    // Width 1 and the orange entry from ExchangeColors; the stroke's two fields
                    // are unpacked into BorderKt.b on the next lines.
                    BorderStroke stroke = BorderStrokeKt.a(1, ((ExchangeColors) composer30.l(ExchangeColorPresets.ExchangeColorsLocal)).orange);
                    // The radius 12 feeds both the border shape and the shape passed to b6_2.b
                    // through two separate RoundedCornerShapeKt.b calls, so changing f keeps them
                    // in step.
                    float f = 12;
                    RoundedCornerShape borderShape = RoundedCornerShapeKt.b(f);
                    Modifier bordered = BorderKt.b(l, stroke.a, stroke.b, borderShape);
                    long containerColor = ((ExchangeColors) composer30.l(ExchangeColorPresets.ExchangeColorsLocal)).orangeBg;
                    long contentColor = ((ExchangeColors) composer30.l(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary;
                    // actionColor and actionContentColor both take orange. Each color comes from
                    // its own composer30.l lookup rather than from one cached ExchangeColors
                    // value.
                    long actionColor = ((ExchangeColors) composer30.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    long actionContentColor = ((ExchangeColors) composer30.l(ExchangeColorPresets.ExchangeColorsLocal)).orange;
                    long dismissActionContentColor = ((ExchangeColors) composer30.l(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                    // intValue30 & 14 passes on only the bits with values 2, 4 and 8, so flags 21
                    // become 4. The bits from the scope step reach b6_2.b, while the values 1 and
                    // 16 are dropped.
                    b6_2.b(data, bordered, RoundedCornerShapeKt.b(f), containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor, composer30, intValue30 & 14, 4);
                } else {
                    // Taken when P returns false; b6_2.b is not called in that invocation.
                    composer30.S();
                }
                return unit;
        }
    }
}
