// Stand-in for Jetpack Compose foundation's TextFieldSelectionManager, filed by R8 under
// app.di2.ContextHolder: the selection of a text field (null when nothing is selected). The same invented
// name stands for Google's datatransport Uploader, which the tree's app/di2/ComponentFactory builds from
// nine injected values (kept in parts).
package app.di2

class ContextHolder() {
    private var current: Any? = null

    @JvmField var parts: List<Any?> = emptyList()

    constructor(
        context: android.content.Context, storage: storage.Storage, backend: dependency.Dependency, scheduler: app.holder.ModelHolder,
        executor: java.util.concurrent.Executor, guard: dependency.Dependency, cache: cache.LruCache, config: config.Config, clock: dependency.Dependency,
    ) : this() {
        parts = listOf(context, storage, backend, scheduler, executor, guard, cache, config, clock)
    }

    fun getSelection(): Any? = current
    fun setSelection(value: Any?) { current = value }
}
