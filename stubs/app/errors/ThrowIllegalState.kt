// Stand-in for the Kotlin/Compose throw helper R8 shares among its callers (invented name
// app.errors.throwIllegalState): throws IllegalStateException.
package app.errors

fun throwIllegalState(): Nothing = throw IllegalStateException()
