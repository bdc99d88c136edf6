// Stand-in for Jetpack Compose foundation's lazy list item provider under the invented name
// lazyitems.LazyItemsProvider (TaskLambda kind 2): the item content (scope, index, composer,
// changed), the key of an index, and the item count.
package lazyitems

class LazyItemsProvider(
    @JvmField val itemContent: Function4<Any?, Int, Any?, Int, Unit>,
    @JvmField val key: Function1<Int, Any?>,
    @JvmField val itemCount: Int,
)
