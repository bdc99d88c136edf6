// Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation) under the
// invented name d0.Arrangement: top, start, spaceBetween.
package d0;

public final class Arrangement {
    private Arrangement() { }
    public static final k_2 top = k_2.c;
    public static final k_2 start = k_2.a;
    public static final k_2 spaceBetween = k_2.g;
}
