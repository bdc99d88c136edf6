// Stand-in for a Jetpack Compose @Composable () -> String in its lowered form under the invented name
// tasks.ComposableText: a function of the composer and its changed flags that gives the text (a
// context menu item's label).
package tasks

typealias ComposableText = Function2<Any?, Any?, Any?>
