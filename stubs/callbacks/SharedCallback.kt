// Stand-in for Jetpack Compose foundation's PrefetchHandleProvider under the invented name
// callbacks.SharedCallback (item factory, slot owner, scheduler, R8's kind): what a lazy layout's prefetch
// state holds to compose items ahead.
package callbacks

class SharedCallback(
    val factory: layout.ItemFactory,
    val owner: slots.SlotOwner,
    val scheduler: layout.Scheduler,
    val kind: Int,
)
