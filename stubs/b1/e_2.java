// Stand-in for androidx.compose.runtime.collection.MutableVector (Jetpack Compose) under R8's name
// b1.e_2: an array that grows as items are added; c = size, b(item) = add.
package b1;

import java.util.Arrays;

public class e_2 {
    public Object[] a;
    public int c;

    public e_2(Object[] content) {
        this.a = content;
    }

    public boolean b(Object item) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = item;
        return true;
    }

    public Object removeLast() {
        Object item = a[--c];
        a[c] = null;
        return item;
    }
}
