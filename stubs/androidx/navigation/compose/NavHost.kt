// Stand-in for navigation-compose's NavHost (Jetpack Navigation for Compose): builds the graph once per
// controller (the real NavController then opens the start destination), ties the controller to the
// Activity (lifecycle, back button, view models), and shows the top entry of the composable
// navigator's back stack: its destination's content runs with the entry, in a group of its own, with the
// entry as its LocalViewModelStoreOwner (as LocalOwnersProvider gives it: its own store, cleared when it is popped).
@file:JvmName("NavHostKt")
package androidx.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import composestub.Composition
import composestub.Ui

fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier, route: String? = null,
            builder: NavGraphBuilder.() -> Unit) {
    val context = LocalContext.current
    remember(navController, startDestination, route) {
        activityOf(context)?.let {
            navController.setLifecycleOwner(it)
            navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher)
            navController.setViewModelStore(it.viewModelStore)
        }
        navController.graph = app.core.NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
        true
    }
    val navigator = navController.navigatorProvider.getNavigator(ComposeNavigator::class.java)
    navigator.backStack.collectAsState()
    // The top as it is now: the collected value comes a dispatch after a pop, whose entry is destroyed at once here
    // (the stand-in has no transition to keep it alive).
    val entry = navigator.backStack.value.lastOrNull() ?: return
    val destination = entry.destination as? ComposeNavigator.Destination ?: return
    val composer = Composition.composer()
    Ui.node("box", modifier) {
        composer.composition.startGroup("entry:" + entry.id)
        try {
            val content = destination.content
            val block = if (content is h1.h_2) content.block else content
            CompositionLocalProvider(composestub.Owners.LocalViewModelStoreOwner provides entry) {
                @Suppress("UNCHECKED_CAST")
                (block as? Function4<Any?, Any?, Any?, Any?, Any?>)?.invoke(v.g_2, entry, composer, 0)
            }
        } finally { composer.composition.endGroup() }
    }
}

private fun activityOf(context: Context): ComponentActivity? {
    var c: Context? = context
    while (c != null) {
        if (c is ComponentActivity) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}
