/*
 * Renders one of two screens depending on mode: 0 draws the empty imported view, and any other
 * value draws the onboarding enter button, each given the stored content callback. It returns Unit
 * and expects the first argument to be a z0.n_2.
 */
package app.wallet4;

public final class ButtonRenderer implements kk.p_2 {
    public final int mode;
    public final kk.a_2 content;
    public final int index;

    public ButtonRenderer(int index, int mode, kk.a_2 content) {

        this.mode = mode;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        int mode = this.mode;
        z0.n_2 composer = (z0.n_2) composerArg;
        switch (mode) {
            case 0:
                // index is only used here as index | 1, so index 4 passes 5 and index 5 stays 5.
                int t = z0.b_2.t(this.index | 1);
                WalletScreens.showEmptyImported(this.content);
                break;
            default:
                int t2 = z0.b_2.t(this.index | 1);
                app.onboarding.OnboardingScreens.drawEnterButton(this.content);
                break;
        }
        return wj.z_2.a;
    }
}
