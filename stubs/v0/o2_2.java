// Stand-in for a material3 spacing token under R8's name v0.o2_2: d = the vertical padding, 8 dp.
package v0;

public final class o2_2 {
    private o2_2() { }
    public static final float d = 8.0f;
}
