// Stand-in for androidx.compose.ui.graphics.PathEffect (Jetpack Compose ui-graphics) under the invented
// name graphics.StrokeEffect: the Android PathEffect it wraps (PathEffect.dashPathEffect's result).
package graphics;

public class StrokeEffect {
    public final android.graphics.PathEffect nativePathEffect;
    public StrokeEffect(android.graphics.PathEffect nativePathEffect) { this.nativePathEffect = nativePathEffect; }
}
