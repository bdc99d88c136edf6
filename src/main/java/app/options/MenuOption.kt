package app.options

/** The menu options a selector lists: app.ui.MenuOption under a second name. */
typealias MenuOption = app.ui.MenuOption
