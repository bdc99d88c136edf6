// Stand-in for a composable lambda type of Jetpack Compose foundation (a lazy layout's item content)
// under R8's name h0.x_2: d(changed, item, composer) composes one item.
package h0;

public interface x_2 {
    void d(int changed, Object item, androidx.compose.runtime.Composer composer);
}
