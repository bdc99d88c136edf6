// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (Jetpack Compose): updateChangedFlags.
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() { }
    public static int updateChangedFlags(int flags) { return flags; }
}
