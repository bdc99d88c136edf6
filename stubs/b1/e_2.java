// Stand-in for androidx.compose.runtime.collection.MutableVector (Jetpack Compose) under R8's name
// b1.e_2: an array that grows as items are added; c = size, b(item) = add, k(item) = remove, l(index) = removeAt;
// W and Z are the same array and size under the names another R8 build gave them, h() = clear.
package b1;

import java.util.Arrays;

public class e_2 {
    public Object[] a;
    public int c;
    public Object[] W;
    public int Z;

    public e_2(Object[] content) {
        this.a = content;
        this.W = content;
    }

    public void h() {
        java.util.Arrays.fill(a, 0, c, null);
        c = 0;
        Z = 0;
    }

    public boolean b(Object item) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[c++] = item;
        W = a;
        Z = c;
        return true;
    }

    public boolean k(Object item) {
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(a[i], item)) {
                System.arraycopy(a, i + 1, a, i, c - i - 1);
                a[--c] = null;
                Z = c;
                return true;
            }
        }
        return false;
    }

    /** removeAt: the item at index, the ones after it moved down. */
    public Object l(int index) {
        Object item = a[index];
        System.arraycopy(a, index + 1, a, index, c - index - 1);
        a[--c] = null;
        Z = c;
        return item;
    }

    public Object removeLast() {
        Object item = a[--c];
        a[c] = null;
        Z = c;
        return item;
    }
}
