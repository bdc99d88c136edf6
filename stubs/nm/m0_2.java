// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser.DataToEraseUpperBound under R8's name nm.m0_2:
// the key of an erased upper bound, a = the type parameter, b = the erasure's attributes (nl.a_2); equal keys
// share one erased bound.
package nm;

import java.util.Objects;

public final class m0_2 {
    public final zk.j0_2 a;
    public final nl.a_2 b;

    public m0_2(zk.j0_2 typeParameter, nl.a_2 typeAttr) {
        this.a = typeParameter;
        this.b = typeAttr;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && Objects.equals(a, ((m0_2) other).a) && Objects.equals(b, ((m0_2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
