package theme

import app.presets.ColorPalette

/** The dialogs' colours: a dialog's title is in the screens' primary text colour. */
object DialogColors {
    @JvmField val Title: Long = ColorPalette.textPrimary
}
