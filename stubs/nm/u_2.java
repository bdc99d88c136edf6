// Stand-in for kotlin-reflect's IntersectionTypeConstructor under R8's name nm.u_2: the constructor of the
// intersection of its types (b: their set; g() = its supertypes, the same types), a = the type that stands
// for it in messages (null when none), b() = createType (a simple type over it, no arguments, not nullable).
package nm;

import java.util.Collection;
import java.util.LinkedHashSet;

public class u_2 implements k0_2 {
    public final LinkedHashSet<v_2> b;
    public v_2 a;

    public u_2(Collection<? extends v_2> types) {
        this.b = new LinkedHashSet<>(types);
    }

    @Override
    public zk.f_2 f() {
        return null;
    }

    @Override
    public Collection g() {
        return b;
    }

    public a0_2 b() {
        return c_2.s(null, java.util.Collections.emptyList(), h0_2.Z, this, false);
    }
}
