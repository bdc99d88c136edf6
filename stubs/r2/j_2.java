// Stand-in for Jetpack Compose ui's SemanticsConfiguration under R8's name r2.j_2: W holds the
// semantics properties by key (g = get, null when unset); h(key, value) = set; Z = isMergingSemanticsOfDescendants,
// a0 = isClearingSemantics.
package r2;

public class j_2 {
    public final Props W = new Props();
    public boolean Z;
    public boolean a0;

    public void h(Object key, Object value) { W.put(key, value); }

    public static final class Props extends java.util.LinkedHashMap<Object, Object> {
        public Object g(Object key) { return get(key); }
    }
}
