// Stand-in for androidx.compose.material3.TopAppBarDefaults (Jetpack Compose material3) under the
// invented name v0.ClickHandler2: defaultHeight (64dp), appBarColors(container, scrolledContainer,
// composer, flags).
package v0;

public final class ClickHandler2 {
    private ClickHandler2() { }
    public static final float defaultHeight = 64f;
    public static androidx.compose.material3.TopAppBarColors appBarColors(long containerColor, long scrolledContainerColor,
            androidx.compose.runtime.Composer composer, int changed) {
        return new androidx.compose.material3.TopAppBarColors();
    }
}
