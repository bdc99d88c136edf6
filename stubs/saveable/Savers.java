// Stand-in for androidx.compose.runtime.saveable's autoSaver() (Jetpack Compose runtime-saveable) under
// the invented name saveable.Savers: DEFAULT saves a value as itself.
package saveable;

public final class Savers {
    private Savers() { }
    private static final kk.p_2 IDENTITY_SAVE = (scope, value) -> value;
    private static final kk.l_2 IDENTITY_RESTORE = value -> value;
    public static final saving.StateSaver DEFAULT = new saving.StateSaver(0, IDENTITY_SAVE, IDENTITY_RESTORE);
}
