// Stand-in for Jetpack Compose ui's GraphicsLayerScope under R8's name s1.g0_2: d = scaleX, e = scaleY,
// a = alpha, k = transformOrigin (packed); the stand-in renderer keeps the values it is given.
package s1;

public class g0_2 {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public long transformOrigin;

    public void d(float scaleX) { this.scaleX = scaleX; }
    public void e(float scaleY) { this.scaleY = scaleY; }
    public void a(float alpha) { this.alpha = alpha; }
    public void k(long transformOrigin) { this.transformOrigin = transformOrigin; }
}
