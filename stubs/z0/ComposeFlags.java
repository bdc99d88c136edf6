// Stand-in for Compose runtime's updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt) under the
// invented name z0.ComposeFlags: a restart lambda's changed flags, handed on to z0.b_2.t.
package z0;

public final class ComposeFlags {
    private ComposeFlags() { }

    public static int updateChangedFlags(int flags) { return b_2.t(flags); }
}
