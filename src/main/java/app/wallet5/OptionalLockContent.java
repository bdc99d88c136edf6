/*
 * Composable content that calls i4_2.l with a remembered ViewModelClickAction on the view model
 * and a piece of content from AccountScreens. Kind 0 uses action 5 with lambdaCache42. Other kinds
 * use action 6 with secondaryButtonContent. When the composer's P check returns false, S is called
 * and i4_2.l is not.
 */
package app.wallet5;

import v0.i4_2;

public final class OptionalLockContent implements kk.p_2 {
    public final int kind;
    public final WithdrawViewModel2 viewModel;

    /**
     * Kind 0 gives action 5; any other value gives action 6.
     */
    public OptionalLockContent(WithdrawViewModel2 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                z0.n_2 composer = (z0.n_2) obj;
                // Casting to Integer means the second argument must be a non-null Integer.
                int changed = (Integer) obj2;
                // P receives the lowest bit of changed and whether its two low bits differ from 2,
                // e.g. changed 2 gives false for the second argument.
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // j reports whether the view model differs from the previous composition.
                    boolean isChanged = composer.j(this.viewModel);
                    Object remembered = composer.M();
                    // A new action is built and stored with j0 only when the view model changed or
                    // the remembered slot equals z0.k_2.a. Otherwise the stored instance is reused
                    // across recompositions.
                    if (isChanged || remembered == z0.k_2.a) {
                        remembered = new ViewModelClickAction(this.viewModel, 5);
                        composer.j0(remembered);
                    }
                    // The remembered value is cast to kk.a_2, so only a ViewModelClickAction or
                    // another kk.a_2 may sit in this slot.
                    i4_2.l((kk.a_2) remembered, null, false, null, null, null, AccountScreens.lambdaCache42, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return wj.z_2.a;
            }
            default: {
                z0.n_2 composer = (z0.n_2) obj;
                int changed = (Integer) obj2;
                if (composer.P(changed & 1, (changed & 3) != 2)) {
                    // Same remember-or-rebuild step as kind 0, keyed on the same view model.
                    boolean isChanged = composer.j(this.viewModel);
                    Object remembered = composer.M();
                    if (isChanged || remembered == z0.k_2.a) {
                        remembered = new ViewModelClickAction(this.viewModel, 6);
                        composer.j0(remembered);
                    }
                    i4_2.l((kk.a_2) remembered, null, false, null, null, null, AccountScreens.secondaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return wj.z_2.a;
            }
        }
    }
}
