// Stand-in for kotlin-reflect's TypeCheckingProcedure helpers under R8's name om.g_2: a(index) reports
// a null where a @NotNull value was required (it throws), n(constructor) = debugInfo (the constructor
// and the declaration it stands for).
package om;

public final class g_2 {
    private g_2() {
    }

    public static void a(int index) {
        throw new IllegalStateException("@NotNull value " + index + " of TypeCheckingProcedure must not be null");
    }

    public static String n(nm.k0_2 constructor) {
        return "type constructor: " + constructor + " (" + constructor.getClass().getName() + "), declaration: "
                + constructor.f();
    }
}
