// Stand-in for Coil's per-view request holder under the invented name pooling.PoolingHolders: each
// view's listeners, kept with the view as a tag.
package pooling

object PoolingHolders {
    class Holder {
        @JvmField val listeners: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
    }

    @JvmStatic
    fun holderOf(view: android.view.View): Holder =
        (view.getTag(android.R.id.content) as? Holder) ?: Holder().also { view.setTag(android.R.id.content, it) }
}
