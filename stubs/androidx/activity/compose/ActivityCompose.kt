// Stand-in for androidx.activity.compose (activity-compose): setContent shows a composition as the
// Activity's content view (a ComposeView); BackHandler; rememberLauncherForActivityResult.
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: androidx.compose.runtime.CompositionContext? = null, content: () -> Unit) {
    val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) { existing.setContent(content); return }
    val view = ComposeView(this)
    setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    view.setContent(content)
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Without a ComponentActivity behind the context, this stub quietly registers nothing, whereas
    // activity-compose throws when no OnBackPressedDispatcherOwner is provided.
    val activity = composestub.Owners.activity(LocalContext.current) as? ComponentActivity ?: return
    val callback = remember { object : androidx.activity.OnBackPressedCallback(enabled) { var action = onBack; override fun handleOnBackPressed() = action() } }
    callback.action = onBack
    callback.isEnabled = enabled
    DisposableEffect(activity) {
        activity.onBackPressedDispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}

class ManagedActivityResultLauncher<I, O>(private val launcher: ActivityResultLauncher<I>, private val contract: ActivityResultContract<I, O>) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: androidx.core.app.ActivityOptionsCompat?) = launcher.launch(input, options)
    override fun unregister() = launcher.unregister()
    override fun getContract(): ActivityResultContract<I, *> = contract
}

fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = composestub.Owners.activity(LocalContext.current) as androidx.activity.result.ActivityResultRegistryOwner
    val callback = remember { arrayOf<(O) -> Unit>(onResult) }
    callback[0] = onResult
    // Registration happens at once inside remember and is never undone, unlike activity-compose,
    // which registers in a DisposableEffect and unregisters on dispose.
    return remember(contract) {
        val key = "compose_launcher#" + composestub.Composition.callSite() + "#" + System.identityHashCode(callback)
        ManagedActivityResultLauncher(activity.activityResultRegistry.register(key, contract) { callback[0](it) }, contract)
    }
}
