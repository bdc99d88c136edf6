// Stand-in for Jetpack Compose ui's InternalPointerEvent under R8's name a5.f_2: the changes by pointer id and
// the event they came from.
package a5

class f_2(@JvmField val changes: t.p_2, @JvmField val event: app.holder.DispatchHolder)
