/*
 * A two-argument callback that stores its inputs at construction. On invoke it casts them back and
 * renders one composable with them. Only the first argument is read, as the composer, and only by
 * kinds 0 and 1. Those kinds wrap the content callback in a lambda that renders it with that
 * composer. The second argument is never read.
 */
package app.chart;

import java.util.List;

import app.wallet5.LockMode;
import app.wallet5.WalletDialogs;

/**
 * Kinds 0 and 1 call the chart panel (AgentChat.ChartContent) in IndicatorType.MA; any other kind calls
 * WalletDialogs.IconTextRow, each in its declared form. The Object fields are cast back in invoke, so each constructor must
 * fill them in the layout its kind expects.
 */
public final class ComposeEffectHandler implements kk.p_2 {
    public final int kind;
    /**
     * Holds the List for kinds 0 and 1, or the image vector for kind 2.
     */
    public final Object title;
    /**
     * Holds the l1.r_2 modifier for kinds 0 and 1, or a nullable s1.q_2 color for kind 2.
     */
    public final Object modifierOrColor;
    /**
     * Holds the text shown by both forms.
     */
    public final String limitCents;
    /**
     * Holds the onSelect function for kinds 0 and 1, or the LockMode for kind 2.
     */
    public final Object unreadCount;
    public final boolean context;
    /**
     * Holds the content callback for kinds 0 and 1, or the onClick action for kind 2.
     */
    public final wj.d_2 apiService;
    public final int changed;
    public final int activities;

    /**
     * This form always sets kind 2, which matches the field layout the default branch reads.
     */
    public ComposeEffectHandler(y1.e_2 imageVector, String text, boolean enabled, s1.q_2 color, LockMode lockMode, kk.a_2 onClick, int changed, int defaults) {
        this.kind = 2;
        this.title = imageVector;
        this.limitCents = text;
        this.context = enabled;
        this.modifierOrColor = color;
        this.unreadCount = lockMode;
        this.apiService = onClick;
        this.changed = changed;
        this.activities = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.title;
                    l1.r_2 modifier = (l1.r_2) this.modifierOrColor;
                    kk.l_2 onSelect = (kk.l_2) this.unreadCount;
                    kk.p_2 content = (kk.p_2) this.apiService;
                    z0.n_2 composer = (z0.n_2) obj;
                    // The lambda captures composer and content, so whenever it runs, content is
                    // rendered with the composer of this call.
                    AgentChat.ChartContent(list, modifier, this.limitCents, (kotlin.jvm.functions.Function1) onSelect, IndicatorType.MA, this.context, () -> { composestub.Lowered.content(composer, content, null); return kotlin.Unit.INSTANCE; });
                    break;
                }
            case 1:
                {
                    List list = (List) this.title;
                    l1.r_2 modifier = (l1.r_2) this.modifierOrColor;
                    kk.l_2 onSelect = (kk.l_2) this.unreadCount;
                    kk.p_2 content = (kk.p_2) this.apiService;
                    z0.n_2 composer = (z0.n_2) obj;
                    AgentChat.ChartContent(list, modifier, this.limitCents, (kotlin.jvm.functions.Function1) onSelect, IndicatorType.MA, this.context, () -> { composestub.Lowered.content(composer, content, null); return kotlin.Unit.INSTANCE; });
                    break;
                }
            default:
                {
                    y1.e_2 imageVector = (y1.e_2) this.title;
                    s1.q_2 color = (s1.q_2) this.modifierOrColor;
                    LockMode lockMode = (LockMode) this.unreadCount;
                    kk.a_2 onClick = (kk.a_2) this.apiService;
                    // A null color is passed on as null; otherwise its field a is passed.
                    WalletDialogs.IconTextRow(imageVector, this.limitCents, this.context, color == null ? null : color.a, lockMode, (kotlin.jvm.functions.Function0) onClick);
                    break;
                }
        }
        return wj.z_2.a;
    }

    /**
     * The caller supplies kind, and it must be 0 or 1 for this form. Any other value sends invoke
     * down the kind 2 branch, whose cast of the List to y1.e_2 fails with a ClassCastException.
     */
    public ComposeEffectHandler(List list, l1.r_2 modifier, String text, kk.l_2 onSelect, boolean enabled, kk.p_2 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = list;
        this.modifierOrColor = modifier;
        this.limitCents = text;
        this.unreadCount = onSelect;
        this.context = enabled;
        this.apiService = content;
        this.changed = changed;
        this.activities = defaults;
    }
}
