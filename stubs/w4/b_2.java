// Stand-in for androidx lifecycle's CreationExtras under R8's name w4.b_2: the extras it wraps
// answer get(key).
package w4;

import androidx.lifecycle.viewmodel.CreationExtras;

public class b_2 extends CreationExtras {
    private final CreationExtras extras;

    private b_2(CreationExtras extras) {
        this.extras = extras;
    }

    public static b_2 of(CreationExtras extras) {
        return extras instanceof b_2 ? (b_2) extras : new b_2(extras);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
