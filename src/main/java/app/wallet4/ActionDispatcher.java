/*
 * Wraps one of two label composables as a two-argument function taking a Composer and an Integer.
 * The first constructor sets kind 0, which renders the key through ChatComponents.UppercaseLabel.
 * The second sets kind 1, which renders it through ComposeUiKt.SectionTitle.
 */
package app.wallet4;

import androidx.compose.runtime.Composer;

import app.ui.compose.ComposeUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends every value other than 0 down the
     * section-title branch.
     */
    public final int kind;
    public final String key;
    public final int flags;

    public ActionDispatcher(String key, int flags) {
        this.kind = 0;
        this.key = key;
        this.flags = flags;
    }

    public ActionDispatcher(String key, int flags, int i) {
        this.kind = 1;
        this.key = key;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // Both branches cast the arguments first: a non-Integer second argument fails with
                // ClassCastException, and a null one with NullPointerException, before anything
                // renders.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = z0.b_2.t(flags | 1);
                ChatComponents.UppercaseLabel(key);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int fgOnly = z0.b_2.t(1);
                // Kind 1 shows the key as a section title.
                ComposeUiKt.SectionTitle(key);
                return Unit.INSTANCE;
        }
    }
}
