// Stand-in for androidx lifecycle's CreationExtras.Empty under R8's name w4.a_2 (b is the empty extras).
package w4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    private a_2() {
    }

    public static final b_2 b = b_2.of(CreationExtras.Empty.INSTANCE);
}
