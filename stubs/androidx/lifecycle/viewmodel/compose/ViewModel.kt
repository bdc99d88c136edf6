// Stand-in for androidx.lifecycle.viewmodel.compose (lifecycle-viewmodel-compose): viewModel()
// from the composition's ViewModelStoreOwner (the Activity of its ComposeView, or a destination's back-stack
// entry); without a factory an entry's view models are made with its Activity's (Hilt) factory (s7.u0_2.g), as
// the app's destinations take them.
@file:JvmName("ViewModelKt")
package androidx.lifecycle.viewmodel.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    val current: ViewModelStoreOwner? get() = composestub.Owners.LocalViewModelStoreOwner.current
    infix fun provides(viewModelStoreOwner: ViewModelStoreOwner?) = composestub.Owners.LocalViewModelStoreOwner provides viewModelStoreOwner
}

fun <VM : ViewModel> viewModel(modelClass: Class<VM>, viewModelStoreOwner: ViewModelStoreOwner? = null, key: String? = null,
                               factory: ViewModelProvider.Factory? = null): VM {
    val owner = viewModelStoreOwner ?: LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner in the composition")
    val provider = when {
        factory != null -> ViewModelProvider(owner, factory)
        owner is androidx.navigation.NavBackStackEntry -> ViewModelProvider(owner, s7.u0_2.g(owner, composestub.Composition.composer()))
        else -> ViewModelProvider(owner)
    }
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}
inline fun <reified VM : ViewModel> viewModel(viewModelStoreOwner: ViewModelStoreOwner? = null, key: String? = null,
                                              factory: ViewModelProvider.Factory? = null): VM = viewModel(VM::class.java, viewModelStoreOwner, key, factory)
