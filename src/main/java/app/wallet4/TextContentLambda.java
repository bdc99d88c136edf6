/*
 * One Function2 class for two calls chosen by variant: 0 calls BridgeComposablesKtKt.drawWatermark
 * with content as a String, and any other value calls OnboardingScreens.drawPulse with content as
 * an l1.r_2, each with the captured size.
 */
package app.wallet4;

import app.onboarding.OnboardingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds either a String or an l1.r_2; a variant that does not match the stored type makes
     * invoke throw ClassCastException.
     */
    public final Object content;
    public final float size;

    public TextContentLambda(Object content, float size, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String text = (String) this.content;
                z0.n_2 composer = (z0.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = z0.b_2.t(49);
                BridgeComposablesKtKt.drawWatermark(text, this.size);
                break;
            default:
                l1.r_2 modifier = (l1.r_2) this.content;
                z0.n_2 composer2 = (z0.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = z0.b_2.t(55);
                OnboardingScreens.drawPulse(modifier, this.size);
                break;
        }
        return Unit.INSTANCE;
    }
}
