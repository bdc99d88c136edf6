// Stand-ins for Jetpack Compose runtime internals under the package runtime: the Recomposer
// (CompositionDriver: its lock, phase, runner job, running-driver registry, compositions), its phases,
// a composition it controls (ControlledUnit), the frame clock a recomposer runs on (FrameSource: one
// frame per awaitFrame), the frame work it does (DriverContext), a float state read with current()
// and set with update() (FloatValue), and produceState's scope (ProducerValueScope).
package runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

enum class DriverPhase { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface ControlledUnit {
    fun invalidateAll()
}

/** A recomposer's entry in the set of running recomposers. */
class DriverInfo(val driver: CompositionDriver) {
    companion object {
        /** Takes the info out of the running recomposers. */
        @JvmStatic
        fun unregister(info: DriverInfo) {
            while (true) {
                val current = CompositionDriver.runningInfos.value as ordered.OrderedSet
                val next = current.minus(info)
                if (current === next || CompositionDriver.runningInfos.compareAndSet(current, next)) return
            }
        }
    }
}

class CompositionDriver {
    val lock = Any()
    var closeCause: Throwable? = null
    val phase = MutableStateFlow<Any?>(DriverPhase.Inactive)
    var runnerJob: Job? = null
    val info = DriverInfo(this)
    private val units = ArrayList<ControlledUnit>()
    private val applied = ArrayList<Any?>()

    fun register(unit: ControlledUnit) = synchronized(lock) { units.add(unit) }
    fun compositions(): List<ControlledUnit> = ArrayList(units)

    /** Changes applied to the global snapshot since the last frame. */
    fun recordApplied(changed: Any?) = synchronized(lock) { applied.add(changed) }

    fun takeApplied(): List<Any?> = synchronized(lock) { ArrayList(applied).also { applied.clear() } }

    fun updateState() {
        phase.value = when {
            closeCause != null -> DriverPhase.ShutDown
            runnerJob == null -> DriverPhase.Inactive
            applied.isNotEmpty() -> DriverPhase.PendingWork
            else -> DriverPhase.Idle
        }
    }

    companion object {
        /** The running recomposers, as an ordered set swapped by compare-and-set. */
        @JvmField val runningInfos = MutableStateFlow<Any?>(ordered.OrderedSet.EMPTY)
    }
}

/** A frame clock: each awaitFrame runs its callback with the frame time. */
class FrameSource {
    suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
        kotlinx.coroutines.delay(16)
        return onFrame(System.nanoTime())
    }

    suspend fun nextFrame(): Long = awaitFrame { it } as Long

    companion object {
        private val shared = FrameSource()

        /** The clock of a coroutine context (one shared clock here). */
        @JvmStatic fun of(context: CoroutineContext): FrameSource = shared
    }
}

/** The per-frame work of a recomposer: invalidates the compositions that applied changes touch. */
class DriverContext(private val driver: CompositionDriver) {
    var frames = 0L
        private set

    fun performFrame(frameTimeNanos: Long) {
        frames++
        if (driver.takeApplied().isNotEmpty()) {
            for (unit in synchronized(driver.lock) { driver.compositions() }) unit.invalidateAll()
        }
        synchronized(driver.lock) { driver.updateState() }
    }
}

class FloatValue(private var value: Float = 0f) {
    fun current(): Float = value
    fun update(value: Float) { this.value = value }
}

/** produceState's scope: the state the producer writes. */
interface ProducerValueScope : kotlinx.coroutines.CoroutineScope {
    var value: Any?
}
