// Stand-in for Jetpack Compose foundation's per-gesture block of a drag (detectDragGestures' body,
// a suspend lambda) under R8's name z.x_2: the callbacks, offset ref, orientation lock, predicate
// and velocity tracker it works with.
package z

class x_2(
    @JvmField val onDragStart: c0_2?,
    @JvmField val offset: kotlin.jvm.internal.z_2,
    @JvmField val orientationLock: Any?,
    @JvmField val canDrag: d3.a_2?,
    @JvmField val onDrag: am.a_2?,
    @JvmField val onDragEnd: c0_2?,
    @JvmField val velocityTracker: b5.m?,
    completion: kotlin.coroutines.Continuation<*>?,
)
