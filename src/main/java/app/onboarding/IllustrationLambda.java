/*
 * Composable content callback that forwards its stored label, color, size and x and y offsets to
 * OnboardingScreens.drawOrbitLabel on each invocation, then returns Unit.
 */
package app.onboarding;

import core.Unit;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class IllustrationLambda implements Function2 {
    public final long color;
    public final String label;
    public final float offsetX;
    public final float offsetY;
    public final float size;

    public IllustrationLambda(String str, long j, float f, float f2, float f3, int i) {
        this.label = str;
        this.color = j;
        this.size = f;
        this.offsetX = f2;
        this.offsetY = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a Composer and a Number, or these casts throw ClassCastException
        // before anything is drawn.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming changed flags are ignored; drawOrbitLabel is a source-level composable.
        OnboardingScreens.drawOrbitLabel(this.label, this.color, this.size, this.offsetX, this.offsetY);
        return Unit.INSTANCE;
    }
}
