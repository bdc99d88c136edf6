// Stand-in for androidx.compose.ui.platform (Jetpack Compose ui): ComposeView (an Android View
// that holds a composition and shows the stand-in tree) and the platform composition locals.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import composestub.Composition
import f.j_2 as R8Registry

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("LocalContext not provided") }
@JvmField val LocalView: ProvidableCompositionLocal<android.view.View> = staticCompositionLocalOf { error("LocalView not provided") }
@JvmField val LocalConfiguration: ProvidableCompositionLocal<android.content.res.Configuration> = staticCompositionLocalOf { error("LocalConfiguration not provided") }
@JvmField val LocalLifecycleOwner: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> = staticCompositionLocalOf { error("LocalLifecycleOwner not provided") }
/**
 * Unlike Compose, these defaults give values when nothing provides the local: density 1 and Ltr,
 * plus the in-process clipboard, a no-op URI handler and keyboard controller, and
 * FocusManagerImpl. In Compose these locals throw when not provided, and the keyboard controller's
 * default is null.
 */
@JvmField val LocalDensity: ProvidableCompositionLocal<androidx.compose.ui.unit.Density> = staticCompositionLocalOf { androidx.compose.ui.unit.Density(1f) }
@JvmField val LocalLayoutDirection: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> = staticCompositionLocalOf { androidx.compose.ui.unit.LayoutDirection.Ltr }
@JvmField val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> = staticCompositionLocalOf { ClipboardManagerImpl }
@JvmField val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf { UriHandlerImpl }
@JvmField val LocalFocusManager: ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> = staticCompositionLocalOf { androidx.compose.ui.focus.FocusManagerImpl }
@JvmField val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { SoftwareKeyboardControllerImpl }
@JvmField val LocalInspectionMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** R8 names of LocalContext (b) and LocalView (f). */
@JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
@JvmField val f: ProvidableCompositionLocal<android.view.View> = LocalView

interface ClipboardManager {
    fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString)
    fun getText(): androidx.compose.ui.text.AnnotatedString?
}
private object ClipboardManagerImpl : ClipboardManager {
    private var clip: androidx.compose.ui.text.AnnotatedString? = null
    override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) { clip = annotatedString }
    override fun getText() = clip
}
interface UriHandler { fun openUri(uri: String) }
private object UriHandlerImpl : UriHandler { override fun openUri(uri: String) {} }
interface SoftwareKeyboardController { fun hide(); fun show() }
private object SoftwareKeyboardControllerImpl : SoftwareKeyboardController { override fun hide() {}; override fun show() {} }

/** A View that shows a composition; the stand-in tree is read with ComposeTree. */
open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var composition: Composition? = null; private set

    fun setContent(content: () -> Unit) {
        composition?.dispose()
        val view = this
        val c = Composition(null)
        c.application = context.applicationContext
        // R8's LocalActivityResultRegistryOwner (g.h_2.a): the Activity's registry (one R8 registry object), as activity-compose finds it.
        val registryOwner = (composestub.Owners.activity(context) as? androidx.activity.result.ActivityResultRegistryOwner)?.let { o ->
            val registry = R8Registry(o.activityResultRegistry)
            object : i.h_2 { override val activityResultRegistry get() = o.activityResultRegistry; override fun a() = registry }
        }
        c.content = { _ ->
            val owner = composestub.Owners.lifecycleOwner(view)
            val provided = HashMap<Any, Any?>()
            provided[LocalContext] = view.context
            provided[LocalView] = view
            provided[LocalConfiguration] = view.context.resources.configuration
            provided[LocalClipboardManager] = k2.h_2(view.context)
            provided[LocalUriHandler] = k2.e1_2.Android(view.context)
            if (owner != null) provided[LocalLifecycleOwner] = owner
            composestub.Owners.viewModelStoreOwner(view)?.let { provided[composestub.Owners.LocalViewModelStoreOwner] = it }
            if (registryOwner != null) provided[g.h_2.a] = registryOwner
            c.provide(provided)
            try { content() } finally { c.unprovide() }
        }
        composition = c
        // After each run, the tree's texts joined by " | " become the view's contentDescription,
        // which Compose's ComposeView does not set.
        c.onRun = { contentDescription = c.root.texts().joinToString(" | ") }
        c.compose()
    }

    /**
     * Both ignore their argument, whereas Compose's ComposeView keeps the parent context and
     * installs the strategy.
     */
    fun setParentCompositionContext(parent: androidx.compose.runtime.CompositionContext?) {}
    fun setViewCompositionStrategy(strategy: Any?) {}
    fun disposeComposition() { composition?.dispose(); composition = null }
    /** Compose's default strategy: the composition is disposed when the view leaves its window (its Activity destroyed). */
    override fun onDetachedFromWindow() { super.onDetachedFromWindow(); disposeComposition() }
    val tree: composestub.Node? get() = composition?.root
}
object ViewCompositionStrategy {
    /**
     * These are plain markers with no behaviour, and setViewCompositionStrategy ignores them; in
     * Compose each is a strategy that sets up its own disposal.
     */
    @JvmField val DisposeOnViewTreeLifecycleDestroyed: Any = "DisposeOnViewTreeLifecycleDestroyed"
    @JvmField val DisposeOnDetachedFromWindow: Any = "DisposeOnDetachedFromWindow"
    @JvmField val DisposeOnDetachedFromWindowOrReleasedFromPool: Any = "DisposeOnDetachedFromWindowOrReleasedFromPool"
}
