package list

/** The IM list model that the settings and chat lambdas take: the app's OpenIMManager under a second name. */
typealias ListViewModel = app.chat.model.OpenIMManager
