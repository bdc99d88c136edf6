// Stand-in for androidx.compose.material3.MaterialTheme (Jetpack Compose) under R8's name rq.g_2:
// j(composer) = MaterialTheme.colorScheme.
package rq;

public final class g_2 {
    private g_2() { }
    public static v0.b1_2 j(androidx.compose.runtime.Composer composer) {
        return (v0.b1_2) composer.l(androidx.compose.material3.Material3Kt.LocalColorScheme);
    }
}
