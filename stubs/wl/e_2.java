// Stand-in for kotlin-metadata-jvm's JvmMemberSignature.Method under R8's name wl.e_2: f = name, g =
// JVM descriptor. R8 merged its base JvmMemberSignature into rq.i_2, which it extends.
package wl;

public final class e_2 extends rq.i_2 {
    public final String f;
    public final String g;

    public e_2(String name, String desc) {
        this.f = name;
        this.g = desc;
    }
}
