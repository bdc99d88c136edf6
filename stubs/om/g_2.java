// Stand-in for kotlin-reflect's TypeCheckingProcedure helpers under R8's name om.g_2: a(index) reports
// a null where a @NotNull value was required (it throws), n(constructor) = debugInfo (the constructor
// and the declaration it stands for). R8 merged ClassicTypeSystemContext here: g = asFlexibleType (a raw
// type, nl.e_2), h = asSimpleType, M = lowerBound, U = typeConstructor, J = isStarProjection, q = getType.
package om;

public final class g_2 {
    private g_2() {
    }

    public static void a(int index) {
        throw new IllegalStateException("@NotNull value " + index + " of TypeCheckingProcedure must not be null");
    }

    public static nl.e_2 g(Object type) {
        return type instanceof nl.e_2 ? (nl.e_2) type : null;
    }

    public static nm.a0_2 h(Object type) {
        return type instanceof nm.a0_2 ? (nm.a0_2) type : null;
    }

    public static nm.a0_2 M(nl.e_2 flexible) {
        return flexible.lowerBound;
    }

    public static nm.k0_2 U(nm.a0_2 type) {
        return type.f0();
    }

    public static boolean J(nm.n0_2 argument) {
        return argument.isStarProjection();
    }

    public static nm.v_2 q(nm.n0_2 argument) {
        return argument.getType();
    }

    public static String n(nm.k0_2 constructor) {
        return "type constructor: " + constructor + " (" + constructor.getClass().getName() + "), declaration: "
                + constructor.f();
    }
}
