// Stand-in for activity-compose's launcher key initialiser under R8's name g.c_2: Z() = a new random
// key (UUID), as rememberSaveable keeps it for a launcher.
package g;

public final class c_2 implements kotlin.jvm.functions.Function0<Object> {
    public static final c_2 Z = new c_2();

    private c_2() { }

    @Override
    public Object invoke() { return java.util.UUID.randomUUID().toString(); }
}
