// Stand-in for androidx.compose.runtime.Composer.Companion (Jetpack Compose) under the invented name runtime.ComposerCompanion.
package runtime;

public final class ComposerCompanion {
    private ComposerCompanion() { }
    public static final z0.r0 EMPTY = z0.k_2.a;
    public static final z0.r0 Empty = z0.k_2.a;
}
