// Stand-ins for Jetpack Compose runtime/ui internals and kotlin-reflect's ClassId that
// app/lambda/DispatchLambda.kt names without an import (so in its own package): the frame clocks and
// their pending frame callbacks, the view-tree owners and the wrapped composition that waits for its
// lifecycle, the text toolbar, the link handler, and a class id with its package and relative name.
package app.lambda

import android.view.Choreographer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.classid.Name
import app.classid.PackageName

/** A frame callback that a clock keeps until its frame comes. */
class ClipDefaults(private val onFrame: (Long) -> Unit) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        onFrame(frameTimeNanos)
    }
}

/** A clock that runs its pending callbacks when a frame is sent. */
class FrameClock {
    val lock = Any()
    val pending: MutableList<ClipDefaults> = ArrayList()

    fun sendFrame(frameTimeNanos: Long) {
        val due = synchronized(lock) { ArrayList(pending).also { pending.clear() } }
        for (callback in due) callback.doFrame(frameTimeNanos)
    }
}

/** A clock driven by the platform Choreographer. */
class ChoreographerClock(val choreographer: Any? = Choreographer.getInstance())

/** The view tree's owners, as a wrapped composition reads its lifecycle from them. */
class ViewTreeOwners(owner: LifecycleOwner) {
    val lifecycleOwner = Owner(owner)

    class Owner(private val owner: LifecycleOwner) {
        fun getLifecycle(): OwnerLifecycle = OwnerLifecycle(owner.lifecycle)
    }

    /** a(observer) adds an observer; h() is the current state. */
    class OwnerLifecycle(private val lifecycle: Lifecycle) {
        fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer)
        fun h(): Lifecycle.State = lifecycle.currentState
    }
}

/**
 * A composition shown in a view that waits for its owner's lifecycle: the latest content is kept in
 * pending and set once the lifecycle is created; destroying the lifecycle disposes it.
 */
class CompositionWrapper(val host: Host) : LifecycleEventObserver {
    /** The view that shows the composition. */
    class Host(val view: ComposeView) {
        fun setContent(content: compose.ComposableLambda) = view.setContent { content.invoke() }
        fun dispose() = view.disposeComposition()
    }

    var done = false
    var pending: Any? = null
    var owner: Any? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            done = true
            host.dispose()
        } else if (event == Lifecycle.Event.ON_CREATE && !done) {
            val content = pending ?: return
            host.setContent(compose.ComposableLambda(true, -2000640158, RequestBuilder(this, content, 1)))
        }
    }
}

/** The wrapped composition's content block (kind 1): runs the stored content with the composer. */
class RequestBuilder(val wrapper: CompositionWrapper, val content: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (content as (Any?, Any?) -> Any?).invoke(composer, changed)
    }
}

/** The floating text toolbar (copy, select all). */
class PlatformToolbar {
    var shown = false
        private set

    fun show() { shown = true }
    fun hide() { shown = false }
}

/** Opens a clicked link of a text. */
fun interface LinkHandler {
    suspend fun onClick(text: Any?)
}

/** A class's id: its package and its name relative to the package ("Outer.Inner"). */
class ClassId(val packageName: PackageName, val relativeName: PackageName, val isLocal: Boolean = false) {
    constructor(packageName: PackageName, name: Name) : this(packageName, PackageName(name.asString()))

    fun packageFqName(): PackageName = packageName
    fun relativeClassName(): PackageName = relativeName
    fun createNestedClassId(name: Name): ClassId = ClassId(packageName, PackageName(relativeName.asString() + "." + name.asString()), isLocal)

    override fun equals(other: Any?) = other is ClassId && other.packageName == packageName && other.relativeName == relativeName
    override fun hashCode() = packageName.hashCode() * 31 + relativeName.hashCode()
    override fun toString() = packageName.asString().replace('.', '/') + "/" + relativeName.asString()
}
