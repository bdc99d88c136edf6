// Stand-in for Jetpack Compose runtime's CompositionLocalMap type under the invented name
// composition.CompositionLocalMap, as app.ui.CryptoHelpers takes it (it only hands the value to the
// node's locals setter).
package composition;

public interface CompositionLocalMap { }
