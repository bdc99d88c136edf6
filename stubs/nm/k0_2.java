// Stand-in for kotlin-reflect's TypeConstructor under R8's name nm.k0_2: f() = getDeclarationDescriptor
// (null when it has none), g() = getSupertypes (KotlinTypes, nm.v_2), getParameters (its type parameters;
// none unless a constructor declares them).
package nm;

import java.util.Collection;

public interface k0_2 {
    zk.f_2 f();

    Collection g();

    default java.util.List<?> getParameters() {
        return java.util.Collections.emptyList();
    }
}
