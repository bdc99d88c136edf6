// Stand-in for kotlin-reflect's AbstractTypeConstructor.Supertypes under R8's name nm.e_2: a = all the
// supertypes computed, b = the same with loops taken out (set once they are processed).
package nm;

import java.util.Collection;
import java.util.List;

public class e_2 {
    public final Collection<? extends v_2> a;
    public List<?> b;

    public e_2(Collection<? extends v_2> allSupertypes) {
        this.a = allSupertypes;
        this.b = new java.util.ArrayList<>(allSupertypes);
    }
}
