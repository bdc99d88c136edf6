/*
 * A two-argument callback that, on invoke, makes one of five calls chosen by kind and passes each
 * the stored offset, source and target. The constructors decide kind and which objects fill source
 * and target. The branch taken later casts those fields to fixed types, so kind must match how the
 * object was built. The first invoke argument is cast to z0.n_2 and the second to Integer, and
 * every branch returns wj.z_2.a.
 */
package announcement;

import app.wallet5.AccountScreens;
import app.wallet5.AccountViewModel2;

import androidx.lifecycle.b1_2;

import app.wallet4.AssetDetailComponentsKt;

import java.util.List;

public final class BinaryAction implements kk.p_2 {
    public final int kind;
    public final long offset;
    public final Object source;
    public final Object target;

    /**
     * Always kind 1, with the list as source and the modifier as target, which matches the
     * PriceSparkline branch. The trailing int is not stored.
     */
    public BinaryAction(List list, long j, l1.r_2 modifier, int i) {
        this.kind = 1;
        this.offset = j;
        this.source = list;
        this.target = modifier;
    }

    /**
     * kind comes from i2, source is the click action and target the object. Kind 3 needs a String
     * target and any kind from 4 up needs a List target.
     */
    public BinaryAction(Object obj, long j, kk.a_2 clickAction, int i, int i2) {
        this.kind = i2;
        this.offset = j;
        this.source = clickAction;
        this.target = obj;
    }

    @Override // kk.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds other than 0 to 3 fall to default. A kind that does not match the stored field
        // types fails with ClassCastException at the casts.
        switch (this.kind) {
            case 0:
                z0.n_2 composer = (z0.n_2) obj;
                ((Integer) obj2).intValue();
                AnnouncementUi.AnnouncementBanner(this.offset, (kotlin.jvm.functions.Function0) (kk.a_2) this.source, (AnnouncementViewModel) this.target);
                return wj.z_2.a;
            case 1:
                z0.n_2 composer2 = (z0.n_2) obj;
                ((Integer) obj2).intValue();
                AssetDetailComponentsKt.PriceSparkline((List) this.source, this.offset, (l1.r_2) this.target);
                return wj.z_2.a;
            case 2:
                z0.n_2 composer3 = (z0.n_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.DetailScreen(this.offset, (kotlin.jvm.functions.Function0) (kk.a_2) this.source, (AccountViewModel2) this.target);
                return wj.z_2.a;
            case 3:
                z0.n_2 composer4 = (z0.n_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.labelText((String) this.target, this.offset, (kk.a_2) this.source);
                return wj.z_2.a;
            default:
                z0.n_2 composer5 = (z0.n_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.showRecordList((List) this.target, this.offset, (kk.a_2) this.source);
                return wj.z_2.a;
        }
    }

    /**
     * Fits kinds 0 and 2, whose branches cast target to a view model type. The int i is not
     * stored.
     */
    public BinaryAction(long j, kk.a_2 clickAction, b1_2 viewModel, int i, int i2) {
        this.kind = i2;
        this.offset = j;
        this.source = clickAction;
        this.target = viewModel;
    }
}
