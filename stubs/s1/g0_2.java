// Stand-in for Jetpack Compose ui's GraphicsLayerScope under R8's name s1.g0_2: d = scaleX, e = scaleY,
// a = alpha, k = transformOrigin (packed), f = shadowElevation, h = shape, c = clip, b = ambientShadowColor,
// j = spotShadowColor; G0 = the density it is drawn at (G0.g() its factor). The stand-in renderer keeps the
// values it is given.
package s1;

public class g0_2 {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public long transformOrigin;
    public float shadowElevation;
    public androidx.compose.ui.graphics.Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public metrics.Density G0 = new metrics.Density() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    public void d(float scaleX) { this.scaleX = scaleX; }
    public void e(float scaleY) { this.scaleY = scaleY; }
    public void a(float alpha) { this.alpha = alpha; }
    public void k(long transformOrigin) { this.transformOrigin = transformOrigin; }
    public void f(float shadowElevation) { this.shadowElevation = shadowElevation; }
    public void h(androidx.compose.ui.graphics.Shape shape) { this.shape = shape; }
    public void c(boolean clip) { this.clip = clip; }
    public void b(long ambientShadowColor) { this.ambientShadowColor = ambientShadowColor; }
    public void j(long spotShadowColor) { this.spotShadowColor = spotShadowColor; }
}
