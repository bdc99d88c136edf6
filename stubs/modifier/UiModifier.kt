// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose ui) under the invented name modifier.UiModifier:
// the modifier a composed modifier's factory gets and gives.
package modifier

typealias UiModifier = androidx.compose.ui.Modifier
