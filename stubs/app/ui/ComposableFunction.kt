// Stand-in for kotlin.jvm.functions.Function3 (Kotlin stdlib) under the invented name app.ui.ComposableFunction: functions.ComposableFunction, by alias.
package app.ui

typealias ComposableFunction = functions.ComposableFunction
