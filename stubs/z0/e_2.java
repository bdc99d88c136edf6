// Stand-in for the Jetpack Compose runtime's BroadcastFrameClock under R8's name z0.e_2: Y is its
// lock, a0 the frame awaiters (z0.d_2), c0 whether it has any.
package z0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class e_2 {
    public final Object Y = new Object();
    public final List<d_2> a0 = new ArrayList<>();
    public final AtomicInteger c0 = new AtomicInteger();
}
