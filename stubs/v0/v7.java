// Stand-in for androidx.compose.material3 TopAppBarDefaults.topAppBarColors (Jetpack Compose) under
// R8's name v0.v7, in the lowered form: a(containerColor, scrolledContainerColor, composer, changed).
package v0;

public final class v7 {
    private v7() { }
    public static androidx.compose.material3.TopAppBarColors a(long containerColor, long scrolledContainerColor, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.topAppBarColors(containerColor, scrolledContainerColor, 16L, 16L, 16L);
    }
}
