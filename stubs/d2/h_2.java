// Stand-in for Compose ui's NodeParent (the HitPathTracker's root and each of its nodes) under R8's name d2.h_2:
// a = its children (d2.g_2 nodes, a MutableVector); b = the work list a removal walks (add a, clear c, isNotEmpty h,
// removeAt j, size b).
package d2;

public class h_2 {
    public final b1.e_2 a = new b1.e_2(new Object[16]);
    public final NodeList b = new NodeList();

    /** A MutableVector of NodeParents as this build's R8 named its members. */
    public static final class NodeList {
        private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
        public int b;

        public void a(Object item) { items.add(item); b = items.size(); }
        public void c() { items.clear(); b = 0; }
        public boolean h() { return !items.isEmpty(); }
        public Object j(int index) { Object item = items.remove(index); b = items.size(); return item; }
    }
}
