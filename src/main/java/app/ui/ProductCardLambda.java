/*
 * Captures everything PointsCard needs: an optional balance, a rate, a list, a claimed flag,
 * progress, a ratio, a click action and a Function1. It draws the card with these values each time
 * the composer invokes it.
 */
package app.ui;

import java.util.List;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import composer.Composer;
import composer.ComposerUpdater;

public final class ProductCardLambda implements Function2 {
    /**
     * Boxed so it can be null; it is passed through as is.
     */
    public final Double balance;
    public final boolean claimed;
    public final int progress;
    public final double rate;
    public final double ratio;
    public final ClickAction special;
    public final Function1 tasks;
    /**
     * A List, passed as the third argument of PointsCard.
     */
    public final List onClaim;

    public ProductCardLambda(Double balance, double rate, List onClaim, boolean claimed, int progress, double ratio, ClickAction special, Function1 tasks, int unused) {
        this.balance = balance;
        this.rate = rate;
        this.onClaim = onClaim;
        this.claimed = claimed;
        this.progress = progress;
        this.ratio = ratio;
        this.special = special;
        this.tasks = tasks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is ignored; PointsCard is called in its declared form.
        TaskScreenKt.PointsCard(this.balance, this.rate, this.onClaim, this.claimed, this.progress, this.ratio, (kotlin.jvm.functions.Function0) this.special, (kotlin.jvm.functions.Function1) this.tasks);
        return Unit.INSTANCE;
    }
}
