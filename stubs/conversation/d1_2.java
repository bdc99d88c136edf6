// Stand-in for Jetpack Compose foundation's pager defaults under R8's name conversation.d1_2: a is
// the default page nested-scroll connection (h0.e0_2).
package conversation;

public final class d1_2 {
    private d1_2() { }
    public static final h0.e0_2 a = new h0.e0_2();
}
