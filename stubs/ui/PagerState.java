// Stand-in for androidx.compose.foundation.pager.PagerScope (Jetpack Compose foundation) under the
// invented name ui.PagerState: the receiver that a lowered HorizontalPager page content gets first.
package ui;

public interface PagerState extends androidx.compose.foundation.pager.PagerScope { }
