// Stand-in for a composable lambda type of Jetpack Compose foundation under R8's name w.r1_2:
// a(changed, value, composer) composes with the value.
package w;

public interface r1_2 {
    void a(int changed, Object value, androidx.compose.runtime.Composer composer);
}
