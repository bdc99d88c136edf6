package app.chat.model

/** The app component's entry point (Hilt) through which a Context reaches the app's dependencies. */
interface AppEntryPoint
