/*
 * Starts MainActivity with "dark" saved as theme_mode in callavia_settings and checks that the
 * window's status bar takes the dark palette's color. It then sets the in-memory mode to light and
 * checks that the color follows.
 */
package app.presets

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import composestub.ComposeTree
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start

/** The theme mode kept in the settings gives the started app its palette; a change of mode switches it. */
@RunWith(Start.Runner::class)
class ThemeModeStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule(firstStart = true)

    @After
    fun tearDown() {
        // The mode key is shared state, so it is set back to light for the tests that run after
        // this one.
        ThemeModeKeys.LightModeKey.value = "light"
    }

    @Test
    fun theSavedDarkModeStartsDarkAndTheLightModeTurnsItLight() {
        // commit writes synchronously, so the saved mode is in place before the activity reads it
        // at startup.
        app.getSharedPreferences("callavia_settings", Context.MODE_PRIVATE).edit().putString("theme_mode", "dark").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The status bar color shows the palette at startup, taken from the saved mode alone.
        assertEquals(CallaViaTheme.DarkChainColors.statusBar.toArgb(), activity.window.statusBarColor)

        // Only the in-memory key changes, not the saved preference, and settling must still switch
        // the status bar to the light color.
        ThemeModeKeys.LightModeKey.value = "light"
        ComposeTree.settle()
        assertEquals(CallaViaTheme.LightChainColors.statusBar.toArgb(), activity.window.statusBarColor)
    }
}
