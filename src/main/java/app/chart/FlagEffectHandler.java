package app.chart;

import java.util.List;

import scroll.escrow_page.EscrowScreenView;

/**
 * Kind 0 calls ChartViews.LineChart and kind 1 calls EscrowScreenView.LoadingBlock. title holds
 * the count for kind 0 and the changed flags for kind 1, so only kind 1 ORs it into its flags.
 */
public final class FlagEffectHandler implements kk.p_2 {
    public final int kind;
    public final long arr;
    public final Object limitCents;
    public final int title;

    public FlagEffectHandler(long color, l1.r_2 modifier, int changed) {
        this.kind = 1;
        this.arr = color;
        this.limitCents = modifier;
        this.title = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.limitCents;
                    z0.n_2 composer = (z0.n_2) obj;
                    int updateChangedFlags = z0.b_2.t(1);
                    ChartViews.LineChart(list, this.title, this.arr, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    l1.r_2 modifier = (l1.r_2) this.limitCents;
                    z0.n_2 composer = (z0.n_2) obj;
                    int updateChangedFlags = z0.b_2.t(this.title | 1);
                    EscrowScreenView.LoadingBlock(this.arr, modifier, composer, updateChangedFlags);
                    break;
                }
        }
        return wj.z_2.a;
    }

    /**
     * Kind 0 form: title holds the count, and invoke always passes z0.b_2.t(1) as flags.
     */
    public FlagEffectHandler(List list, int count, long color, int changed) {
        this.kind = 0;
        this.limitCents = list;
        this.title = count;
        this.arr = color;
    }
}
