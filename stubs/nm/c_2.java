// Stand-in for kotlin-reflect's KotlinTypeFactory under R8's name nm.c_2: s = simpleTypeWithNonTrivialMemberScope,
// a simple type of the given constructor, arguments, attributes and nullability over a member scope.
package nm;

import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** A simple type as built: its constructor answers f0(). */
    public static final class SimpleType extends a0_2 {
        public final Object memberScope;
        public final List<?> arguments;
        public final h0_2 attributes;
        public final k0_2 constructor;
        public final boolean nullable;

        SimpleType(Object memberScope, List<?> arguments, h0_2 attributes, k0_2 constructor, boolean nullable) {
            this.memberScope = memberScope;
            this.arguments = arguments;
            this.attributes = attributes;
            this.constructor = constructor;
            this.nullable = nullable;
        }

        @Override
        public k0_2 f0() {
            return constructor;
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<? extends n0_2> Q() {
            return (List<? extends n0_2>) arguments;
        }

        @Override
        public boolean g0() {
            return nullable;
        }
    }

    public static SimpleType s(Object memberScope, List<?> arguments, h0_2 attributes, k0_2 constructor, boolean nullable) {
        return new SimpleType(memberScope, arguments, attributes, constructor, nullable);
    }
}
