// Stand-in for a Jetpack Compose lazy-list item lambda under the invented name keys.ItemMapper: maps
// one item of a list (to its key or content type).
package keys

interface ItemMapper {
    operator fun invoke(item: Any?): Any?
}
