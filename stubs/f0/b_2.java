// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (Jetpack Compose) under R8's name f0.b_2.
package f0;

public interface b_2 extends androidx.compose.foundation.lazy.LazyItemScope { }
