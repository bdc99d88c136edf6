// Stand-in for kotlin-reflect's TypeUtils under R8's name nm.v0_2: h(type, nullable) =
// makeNullableAsSpecified (the same type when its nullability already is the one asked for).
package nm;

import java.util.List;

public final class v0_2 {
    private v0_2() {
    }

    public static x0_2 h(final v_2 type, final boolean nullable) {
        if (type instanceof x0_2 && type.g0() == nullable) {
            return (x0_2) type;
        }
        return new x0_2() {
            @Override
            public k0_2 f0() {
                return type.f0();
            }

            @Override
            public List<? extends n0_2> Q() {
                return type.Q();
            }

            @Override
            public boolean g0() {
                return nullable;
            }
        };
    }
}
