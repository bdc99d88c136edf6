package app.common

/** The ProAI settings page's view model: the ProAI chat's own, whose preferences the switches write. */
typealias ProAiSettingsViewModel = app.chat2.ProAIChatViewModel
