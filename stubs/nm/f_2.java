// Stand-in for kotlin-reflect's AbstractTypeConstructor under R8's name nm.f_2: d() = its supertype loop
// checker (the stand-in finds no loops, so it has none), c() = defaultSupertypeIfEmpty (the type taken when
// the class names no supertypes; null when there is none), k(supertypes) = processSupertypesWithoutCycles
// (the supertypes as they are).
package nm;

import java.util.List;

public abstract class f_2 {
    public Object d() {
        return null;
    }

    public v_2 c() {
        return null;
    }

    public List<?> k(List<?> supertypes) {
        return supertypes;
    }
}
