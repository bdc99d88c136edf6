// Stand-ins for Jetpack Compose runtime-saveable's Saver (saveable.ValueSaver: applyFunction saves a value in a scope, apply
// restores it) and SaverScope (saveable.SaveScope: whether a value can be saved) under invented names.
package saveable

fun interface SaveScope {
    fun canBeSaved(value: Any): Boolean
}

interface ValueSaver<T, S : Any> {
    fun applyFunction(scope: SaveScope, value: T): Any?
    fun apply(value: S): T?
}
