/*
 * Renders one chat message inside a composition, either as its text content or as a time-ago card,
 * depending on which constructor built it.
 */
package app.wallet4;

import base.UnitValue;
import functions.Lambda2;
import material.Texts;
import material.TypeScale;
import material.TypeScaleLocal;
import modifier.ModifierRoot;
import runtime.ChangeFlags;
import runtime.ComposeContext;
import app.presets.ColorPalette;
import app.presets.Dimens;
import typography.TextStyleSpec;
import units.TextUnits;

public final class ScreenContent2 implements Lambda2 {
    public final int tag;
    public final ChatMessageUi state;

    /**
     * The one-argument constructor sets tag 0 (text content). The two-argument one sets tag 1 and
     * ignores its changed value.
     */
    public ScreenContent2(ChatMessageUi chatMessageUi) {
        this.tag = 0;
        this.state = chatMessageUi;
    }

    public ScreenContent2(ChatMessageUi chatMessageUi, int changed) {
        this.tag = 1;
        this.state = chatMessageUi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.tag) {
            case 0:
                // Skip drawing when nothing changed since the last composition.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    String text = this.state.getContent();
                    TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocal.CURRENT)).body;
                    long color = ColorPalette.textPrimary;
                    // Text is padded by Dimens.SPACING and drawn in textPrimary, using the body
                    // style read from the current TypeScale.
                    Texts.text(text, androidx.compose.foundation.layout.a_2.l(ModifierRoot.INSTANCE, Dimens.SPACING), color, 0L, null, null, 0L,
                            null, TextUnits.sp(20), 0, false, 0, 0, style, composer, 432, 6, 64504);
                } else {
                    composer.skip();
                }
                return UnitValue.INSTANCE;
            default:
                int flags = ChangeFlags.update(1);
                // Any tag other than 0 shows the same message as a TimeAgoCard.
                ChatComponents.TimeAgoCard(this.state);
                return UnitValue.INSTANCE;
        }
    }
}
