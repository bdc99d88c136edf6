// Stand-in for androidx.hilt.navigation.compose (hilt-navigation-compose): hiltViewModel() takes
// the view model from the composition's ViewModelStoreOwner with that owner's default factory.
@file:JvmName("HiltViewModelKt")
package androidx.hilt.navigation.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> hiltViewModel(viewModelStoreOwner: ViewModelStoreOwner? = null, key: String? = null): VM =
    androidx.lifecycle.viewmodel.compose.viewModel(VM::class.java, viewModelStoreOwner, key, null)
