/*
 * Composable content taking a composer and a change mask. It renders a message, an action and
 * nested content h1.h_2 in one of two card layouts picked by kind.
 */
package app.wallet5;

public final class ConfirmDialogContent implements kk.p_2 {
    public final int kind;
    public final String message;
    public final kk.a_2 onConfirm;
    public final h1.h_2 content;

    /**
     * Kind 0 selects DepositScreenKt.DepositSelectorCard; any other value selects
     * AccountScreens.renderCardSection.
     */
    public ConfirmDialogContent(String message, kk.a_2 onConfirm, h1.h_2 content, int changed, int kind) {
        this.kind = kind;
        this.message = message;
        this.onConfirm = onConfirm;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        z0.n_2 composer = (z0.n_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // DepositSelectorCard needs onConfirm as a Kotlin Function0, so the cast fails if
                // the stored action is not one.
                DepositScreenKt.DepositSelectorCard(this.message, (kotlin.jvm.functions.Function0) this.onConfirm, this.content);
                return wj.z_2.a;
            default:
                AccountScreens.renderCardSection(this.message, this.onConfirm, this.content);
                return wj.z_2.a;
        }
    }
}
