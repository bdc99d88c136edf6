package app.ui.compose

/** The screen's colour mode as the user picks it in the settings: dark, light, or following the system (MainScreenContent's theme preference). */
enum class ScreenMode { Dark, Light, System }
