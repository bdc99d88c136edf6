// Stand-in for androidx.compose.ui.graphics.AndroidPathEffect (Jetpack Compose ui-graphics) under the
// invented name graphics.PathEffectWrapper: the Compose PathEffect over an Android one, as graphics.StrokeEffect.
package graphics;

public final class PathEffectWrapper extends StrokeEffect {
    public PathEffectWrapper(android.graphics.PathEffect nativePathEffect) { super(nativePathEffect); }
}
