// Stand-in for Jetpack Compose foundation's LazyLayoutItemProvider under the invented name lazylayout.AccountState: an item's
// content type.
package lazylayout

fun interface AccountState {
    fun getContentType(item: Any?): Any?
}
