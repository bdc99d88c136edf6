package groups

/** The IM group (app.chat.model.GroupInfo) under the name SettingsScreenLambda's member counter uses. */
typealias GroupInfo = app.chat.model.GroupInfo
