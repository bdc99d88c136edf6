// Stand-in for kotlin-reflect's TypeParameterDescriptor under R8's name zk.j0_2: a type parameter as a
// classifier (a() = getOriginal), D() = getDefaultType, getUpperBounds, l() = getTypeConstructor.
package zk;

import java.util.List;

public interface j0_2 extends f_2 {
    nm.a0_2 D();

    List<nm.v_2> getUpperBounds();

    nm.k0_2 l();
}
