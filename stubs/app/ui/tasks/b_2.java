// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (Jetpack Compose foundation) under the
// invented name app.ui.tasks.b_2: the scope a lowered lazy item's content receives.
package app.ui.tasks;

public interface b_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
