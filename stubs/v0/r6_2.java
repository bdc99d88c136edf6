// Stand-in for androidx.compose.material3.TabPosition (Jetpack Compose) under R8's name v0.r6_2:
// a tab's left edge and width.
package v0;

public final class r6_2 {
    public final float left;
    public final float width;
    public r6_2(float left, float width) { this.left = left; this.width = width; }
}
