/*
 * Supplies two composable content lambdas tied to one ProAIChatViewModel and chosen by kind. Kind
 * 0 shows a padded content area whose callback acts on the view model. Any other kind shows a
 * labelled row with the current tool count and a vector icon. Both branches read the scope,
 * composer and flags the same way, and call composer.S() instead of drawing when composer.P
 * returns false.
 */
package app.wallet4;

import app.chat2.ProAIChatViewModel;
import app.chat2.StringResources;

import com.probe.phone.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Composable content lambdas bound to the ProAI chat view model; the default one shows the tool count row. */
public final class BuildIconContent
implements Function3 {
    /**
     * Read by both branches. In kind 0, a different instance here makes the remembered callback be
     * rebuilt.
     */
    public final ProAIChatViewModel model;
    /**
     * 0 selects the padded content; every other value selects the tool count row.
     */
    public final int kind;

    public BuildIconContent(ProAIChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                f0.b_2 layoutScope = (f0.b_2)obj;
                z0.n_2 composer = (z0.n_2) obj2;
                int changedFlags = ((Integer)obj3).intValue();
                layoutScope.getClass();
                // Example: flags 16 give (16 & 0x11) == 16, so the second argument is false; flags
                // 17 give 17, which makes it true.
                if (composer.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Reuse the remembered callback unless the view model changed.
                    boolean changed = composer.j(this.model);
                    Object callback = composer.M();
                    // When a new ProAIViewModelAction with kind 1 is made, it is passed to j0 so
                    // that a later pass can get it back from M().
                    if (changed || callback == z0.k_2.a) {
                        callback = new ProAIViewModelAction(this.model, 1);
                        composer.j0(callback);
                    }
                    ChatComponents.ContentPadded((Function1)callback);
                } else {
                    composer.S();
                }
                break;
            }
            default: {
                d0.y_2 modifierScope = (d0.y_2)obj;
                z0.n_2 composer = (z0.n_2) obj2;
                int changedFlags = ((Integer)obj3).intValue();
                modifierScope.getClass();
                if (composer.P(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Builds the Filled.Build icon once and caches it.
                    y1.e_2 vector = w9.a_2.c;
                    // The cache is the static field w9.a_2.c. Once it is set, every instance and
                    // every later pass reuses the same vector instead of rebuilding the path.
                    if (vector == null) {
                        y1.d_2 builder = new y1.d_2("Filled.Build", false);
                        int color = y1.a0_2.a;
                        s1.l0_2 fill = new s1.l0_2(s1.q_2.b);
                        // The numbers here and below are fixed path coordinates, so changing any
                        // of them changes the icon's shape. After d(), y1.d_2.a adds the path to
                        // the builder with the fill made from s1.q_2.b.
                        jg.i_2 stackBuilder = pm.f_2.p(22.7f, 19.0f, -9.1f, -9.1f);
                        stackBuilder.f(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f);
                        stackBuilder.f(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f);
                        stackBuilder.i(9.0f, 6.0f);
                        stackBuilder.i(6.0f, 9.0f);
                        stackBuilder.i(1.6f, 4.7f);
                        stackBuilder.e(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f);
                        stackBuilder.f(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f);
                        stackBuilder.j(9.1f, 9.1f);
                        stackBuilder.f(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f);
                        stackBuilder.j(2.3f, -2.3f);
                        stackBuilder.f(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f);
                        stackBuilder.d();
                        y1.d_2.a(builder, stackBuilder.a, 0, fill);
                        y1.e_2 built = builder.b();
                        vector = built;
                        w9.a_2.c = built;
                    }
                    // The count is read from getToolCountFlow through z0.b_2.f with the composer,
                    // then shown as the Int's decimal text. For example, a value of 3 is shown as
                    // "3".
                    ChatComponents.showLabeledValueRow(StringResources.stringResource(R.string.proai_tools, composer),
                            String.valueOf(((Number) z0.b_2.f(this.model.getToolCountFlow(), composer).getValue()).intValue()),
                            vector);
                } else {
                    composer.S();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
