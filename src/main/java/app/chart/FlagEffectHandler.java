package app.chart;

import java.util.List;

import scroll.escrow_page.EscrowScreenView;

/**
 * Kind 0 calls ChartViews.LineChart and kind 1 calls EscrowScreenView.LoadingBlock, both in their
 * declared form. title holds the count for kind 0 and the changed flags for kind 1.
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
                    ChartViews.LineChart(list, this.title, this.arr);
                    break;
                }
            default:
                {
                    l1.r_2 modifier = (l1.r_2) this.limitCents;
                    EscrowScreenView.LoadingBlock(this.arr, modifier);
                    break;
                }
        }
        return wj.z_2.a;
    }

    /**
     * Kind 0 form: title holds the count.
     */
    public FlagEffectHandler(List list, int count, long color, int changed) {
        this.kind = 0;
        this.limitCents = list;
        this.title = count;
        this.arr = color;
    }
}
