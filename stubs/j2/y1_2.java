// Stand-in for Jetpack Compose ui's DepthSortedSet under R8's name j2.y1_2: layout nodes in the comparator's
// order (j2.f_2.b).
package j2;

import java.util.Comparator;
import java.util.TreeSet;

public final class y1_2 {
    private final TreeSet<h0_2> set;

    public y1_2(Comparator<h0_2> comparator) {
        this.set = new TreeSet<>(comparator);
    }

    public void add(h0_2 node) {
        set.add(node);
    }

    public boolean remove(h0_2 node) {
        return set.remove(node);
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
