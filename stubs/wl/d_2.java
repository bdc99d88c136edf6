// Stand-in for kotlin-metadata-jvm's JvmMemberSignature.Field under R8's name wl.d_2: f = name, g =
// JVM descriptor. R8 merged its base JvmMemberSignature into rq.i_2, which it extends.
package wl;

public final class d_2 extends rq.i_2 {
    public final String f;
    public final String g;

    public d_2(String name, String desc) {
        this.f = name;
        this.g = desc;
    }
}
