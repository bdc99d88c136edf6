// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope (Jetpack Compose foundation)
// under R8's name g0.j_2: the scope a lowered grid item content receives.
package g0;

public interface j_2 { }
