/*
 * Composes a ChatHeader inside ApplyCallaViaTheme in a ComponentActivity and records, from inside
 * the content, which palette objects the composition locals provide. The dark flag is read from
 * ThemeModeKeys.LightModeKey inside setContent. Writing the key and settling is therefore expected
 * to recompose the screen with the other palettes. The key is shared across tests, so it is set
 * back to light after each one.
 */
package app.presets

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.toArgb
import app.wallet4.ChatHeader
import composestub.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chat header under ApplyCallaViaTheme, with the dark flag taken from the theme mode the way
 * MainScreenContent takes it: the header's locals and the status bar follow the light palettes,
 * then the dark ones once the mode is switched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallaViaThemeTest {
    @After
    fun resetMode() {
        // LightModeKey outlives the activity, and a dark value left here would make later tests
        // start dark.
        ThemeModeKeys.LightModeKey.value = "light"
    }

    @Test
    fun themeModeSwitchesTheScreenBetweenTheLightAndDarkPalettes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val header = ChatHeader({}, 3, "2 members", {}, "Team", false, mutableIntStateOf(2))
        // These are filled during composition. assertSame then compares them by identity with the
        // preset objects.
        var appColors: CallaViaColors? = null
        var exchangeColors: ExchangeColors? = null
        // Set before composing, so the first composition uses the light palettes whatever an
        // earlier test left behind.
        ThemeModeKeys.LightModeKey.value = "light"
        activity.setContent {
            CallaViaTheme.ApplyCallaViaTheme(ThemeModeKeys.LightModeKey.value == "dark", h1.h_2(true, 0) { _: Composer, _: Int ->
                appColors = CallaViaTheme.ThemeCompositionLocal.current
                exchangeColors = ExchangeColorPresets.ExchangeColorsLocal.current
                header.Content()
            }, currentComposer as z0.n_2, 0)
        }
        ComposeTree.settle()
        // The header still composes under the theme, so the palette checks are made on a real
        // screen.
        assertTrue(ComposeTree.texts(activity).contains("Team"))
        assertSame(CallaViaTheme.LightChainColors, appColors)
        assertSame(ExchangeColorPresets.LightExchangeColors, exchangeColors)
        // The window's status bar color follows the palette, not only the composition locals.
        assertEquals(CallaViaTheme.LightChainColors.statusBar.toArgb(), activity.window.statusBarColor)

        // Only the in-memory key changes here. Settling must bring the dark palettes and status
        // bar color without rebuilding the activity.
        ThemeModeKeys.LightModeKey.value = "dark"
        ComposeTree.settle()
        assertTrue(ComposeTree.texts(activity).contains("Team"))
        assertSame(CallaViaTheme.DarkChainColors, appColors)
        assertSame(ExchangeColorPresets.DarkExchangeColors, exchangeColors)
        assertEquals(CallaViaTheme.DarkChainColors.statusBar.toArgb(), activity.window.statusBarColor)
    }
}
