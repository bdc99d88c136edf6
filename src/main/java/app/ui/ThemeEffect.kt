package app.ui

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import app.presets.CallaViaColors

/**
 * The side effect of ApplyCallaViaTheme: paints the status bar in the theme's statusBar colour and
 * asks for dark status-bar icons on the light theme and light ones on the dark theme. A view that
 * sits in no Activity has no window to paint, so nothing happens then.
 */
class ThemeEffect(private val view: View, private val colors: CallaViaColors, private val darkTheme: Boolean) : () -> Unit {
    override fun invoke() {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        val window = (context as? Activity)?.window ?: return
        window.statusBarColor = colors.statusBar.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
    }
}
