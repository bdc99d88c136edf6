// Stand-in for androidx.compose.runtime.updateChangedFlags (Jetpack Compose) under the invented name runtime.ChangeFlags.
package runtime;

public final class ChangeFlags {
    private ChangeFlags() { }
    public static int update(int flags) { return flags; }
}
