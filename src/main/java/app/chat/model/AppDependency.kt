package app.chat.model

/** The app's dependencies as one object, as the app component hands them out (its dependencyProvider). */
interface AppDependency
