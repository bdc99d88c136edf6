// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Jetpack Compose foundation) under the invented name
// app.ui.tasks.ListScope, a layout.LazyScope (items with a lowered item content); the stand-in's list builder is one.
package app.ui.tasks;

public interface ListScope extends layout.LazyScope {
}
