/*
 * Renders one of four small composable bodies picked by variant, and toggled chooses the content
 * inside it: a buy or sell label, a confirm label colored by toggled, a pin row with icon, spacer
 * and pin or unpin text, or a white divider versus an import-action label. Each branch first
 * passes its flag bits to composer.shouldExecute and otherwise calls skipToGroupEnd. Colors come
 * from the ExchangeColors value read with composer.consume on ExchangeColorsLocal, and every
 * branch returns Unit.
 */
package p2p.ui;

import androidx.compose.foundation.layout.c_2;
import androidx.datastore.preferences.protobuf.q0_2;

import com.probe.phone.R;

import app.presets.Dimens;
import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import app.presets.SizeTokens;

import core.Unit;

import font.FontWeight;

import functions.ComposableFunction;

import graphics.Color2;

import icons.BigIntArrays;

import layout.ColumnScope;
import layout.SpacerComposable;

import material.BridgeDivider;
import material.IconButtonComposable;
import material.TextComposable;

import modifier.ModifierCompanion;

import app.chat2.StringResources;

import runtime.Composer;

import style.ChatMessageAction;

import vector.ImageVector;

/** Button contents for the P2P screens; {@code variant} selects the layout. */
public final class ActionButtonContent implements ComposableFunction {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own bodies and every other value falls to
     * the default body.
     */
    public final int variant;
    /**
     * Chooses between the two contents inside whichever branch variant selects; it is final, so
     * different content needs a new instance.
     */
    public final boolean toggled;

    public ActionButtonContent(boolean toggled, int variant) {
        this.variant = variant;
        this.toggled = toggled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        // Bit value OR-ed into flags in case 2 when the scope is reported unchanged; 4 is used
        // when it changed.
        int unchangedFlag = 2;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean toggled = this.toggled;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The second argument is false only when bits 0x10 and 0x01 are exactly 0x10,
                    // e.g. flags 16 gives false while 17 or 0 gives true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        int groupKey;
                        int label;
                        if (toggled) {
                            // The buy and sell branches use different group keys, so flipping
                            // toggled changes the key passed to q0_2.i along with the label.
                            groupKey = 767510106;
                            label = R.string.p2p_action_buy;
                        } else {
                            groupKey = 767511547;
                            label = R.string.p2p_action_sell;
                        }
                        String s = q0_2.i(composer, groupKey, label, composer, false);
                        y2.l_2 weight = FontWeight.SEMI_BOLD;
                        long textSize = SizeTokens.bodyTextSize;
                        // Label drawn semibold at bodyTextSize in textPrimary; the other styling
                        // arguments are left null, zero or false.
                        TextComposable.render(s, null,
                                ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).textPrimary,
                                textSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String s = StringResources.stringResource(R.string.common_confirm, composer);
                        long color;
                        if (toggled) {
                            // Each color lookup sits in its own replace group, opened in the
                            // branch and closed by the end(false) after the if, so both branches
                            // must keep that start/end pairing.
                            composer.startReplaceGroup(-1055181070);
                            color = ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).buyColor;
                        } else {
                            composer.startReplaceGroup(-1055180071);
                            color = ((ExchangeColors) composer.consume(ExchangeColorPresets.ExchangeColorsLocal)).textSecondary;
                        }
                        composer.end(false);
                        // Unlike case 0, no text size is given (0L) and the color comes from the
                        // branch above: buyColor when toggled, textSecondary otherwise.
                        TextComposable.render(s, null, color, 0L, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 196608, 0, 131034);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When bits 0b110 are clear, no change information came for scope, so
                    // composer.changed decides and 4 (changed) or 2 (unchanged) is OR-ed in; e.g.
                    // flags 0 with an unchanged scope becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : unchangedFlag;
                    }
                    // The mask widens to 0x13 because bit 0x02 now carries the scope state: flags
                    // 18 (0x10 | 0x02) give false, while flags 20 give true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        ImageVector icon = BigIntArrays.pinIcon();
                        // Read once and consumed twice, for the icon's buyColor and the label's
                        // textPrimary.
                        z0.f2_2 colorsLocal = ExchangeColorPresets.ExchangeColorsLocal;
                        IconButtonComposable.render(icon, null, null, ((ExchangeColors) composer.consume(colorsLocal)).buyColor,
                                composer, 48, 4);
                        SpacerComposable.render(c_2.q(modifier, Dimens.spacingMD), composer);
                        int groupKey;
                        int label;
                        if (toggled) {
                            groupKey = -233848900;
                            label = R.string.smile_unpin;
                        } else {
                            groupKey = -233847558;
                            label = R.string.smile_pin;
                        }
                        String s = q0_2.i(composer, groupKey, label, composer, false);
                        long textPrimary = ((ExchangeColors) composer.consume(colorsLocal)).textPrimary;
                        // The label takes weight 1 of the column scope; this is the only branch
                        // that uses scope.
                        TextComposable.render(s, ColumnScope.weight(scope, 1.0F), textPrimary, 0L, null, null, 0L,
                                new ChatMessageAction(5), 0L, 0, false, 0, 0, null, composer, 0, 0, 130552);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Toggled shows a white divider built with the value 20 passed to c_2.m;
                        // otherwise a white medium-weight import-action label at body size. Each
                        // choice is wrapped in its own replace group closed by end(false).
                        if (toggled) {
                            composer.startReplaceGroup(1693745321);
                            BridgeDivider.render(c_2.m(modifier, 20), Color2.WHITE, 2, 0L, 0, composer, 438, 24);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1693961453);
                            TextComposable.render(StringResources.stringResource(R.string.account_import_action, composer),
                                    null, Color2.WHITE, SizeTokens.bodyTextSize, FontWeight.MEDIUM, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 200064, 0, 131026);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
