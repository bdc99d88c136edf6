// Stand-in for kotlin-reflect's TypeConstructorSubstitution.createByConstructorsMap under R8's name nm.g0_2
// (the int is R8's class-merge tag; 1 = by constructors map): a type is replaced by the projection its
// constructor maps to, and stays when its constructor is not in the map.
package nm;

import java.util.Map;

public final class g0_2 extends q0_2 {
    public final int kind;
    public final Map<?, ?> map;

    public g0_2(int kind, Map<?, ?> map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public n0_2 get(v_2 key) {
        return (n0_2) map.get(key.f0());
    }
}
