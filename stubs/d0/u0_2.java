// Stand-in for androidx.compose.foundation.layout.PaddingValues (Jetpack Compose) under R8's name
// d0.u0_2: the pager's content padding.
package d0;

public interface u0_2 extends androidx.compose.foundation.layout.PaddingValues {
}
