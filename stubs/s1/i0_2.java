// Stand-in for Jetpack Compose ui-graphics' Shadow under R8's name s1.i0_2: Shadow(color, blurRadius, offset); d = Shadow.None.
package s1;

public final class i0_2 {
    public static final i0_2 d = new i0_2(q_2.b, 0f, 0L);
    public final long color;
    public final float blurRadius;
    /** The offset as a packed Offset (x in the high 32 bits, y in the low). */
    public final long offset;

    public i0_2(long color, float blurRadius, long offset) {
        this.color = color;
        this.blurRadius = blurRadius;
        this.offset = offset;
    }
}
