// Stand-in for androidx.compose.material3.SurfaceKt (Jetpack Compose material3) under the invented
// name app.material.SurfaceComposable: surface(modifier, shape, color, contentColor, tonalElevation,
// shadowElevation, border, content, composer, flags...) = Surface.
package app.material;

public final class SurfaceComposable {
    private SurfaceComposable() { }
    public static void surface(Object... a) { v0.h6_2.a(a); }
}
