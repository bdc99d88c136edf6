/*
 * Renders either the chat intro screen (mode 0) or the category tabs (any other mode), each with
 * the stored title and click callback, and returns Unit.
 */
package app.wallet4;

public final class RouteRenderer implements kk.p_2 {
    public final int mode;
    public final String title;
    public final kk.l_2 onClick;

    /**
     * changed is accepted but not stored. The composer argument in invoke must be a z0.n_2, or the
     * cast fails.
     */
    public RouteRenderer(String title, kk.l_2 onClick, int changed, int mode) {

        this.mode = mode;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        int mode = this.mode;
        z0.n_2 composer = (z0.n_2) composerArg;
        switch (mode) {
            case 0:
                int t = z0.b_2.t(1);
                WalletScreens.ChatIntroScreen(this.title, this.onClick);
                break;
            default:
                int t2 = z0.b_2.t(1);
                ChatComponents.CategoryTabs(this.title, this.onClick);
                break;
        }
        return wj.z_2.a;
    }
}
