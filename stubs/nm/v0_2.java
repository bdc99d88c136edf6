// Stand-in for kotlin-reflect's TypeUtils under R8's name nm.v0_2: h(type, nullable) =
// makeNullableAsSpecified (the same type when its nullability already is the one asked for); l(parameter,
// attributes) = makeStarProjection (the parameter's star projection: out its first upper bound, else its
// default type). Projection is a type projection as these make them (kind 1 = invariant, 2 = in, 3 = out).
package nm;

import java.util.List;

public final class v0_2 {
    private v0_2() {
    }

    public static final class Projection implements n0_2 {
        public static final int OUT = 3;

        public final int kind;
        public final v_2 type;
        public final boolean star;

        public Projection(int kind, v_2 type, boolean star) {
            this.kind = kind;
            this.type = type;
            this.star = star;
        }

        @Override
        public int a() {
            return kind;
        }

        @Override
        public v_2 getType() {
            return type;
        }

        @Override
        public boolean isStarProjection() {
            return star;
        }
    }

    public static n0_2 l(zk.j0_2 parameter, nl.a_2 attributes) {
        List<v_2> bounds = parameter.getUpperBounds();
        return new Projection(Projection.OUT, bounds.isEmpty() ? parameter.D() : bounds.get(0), true);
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
