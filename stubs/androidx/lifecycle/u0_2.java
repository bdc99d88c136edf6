// Stand-in for androidx lifecycle helpers under R8's name androidx.lifecycle.u0_2: j(vm) is
// viewModelScope, f(view) and g(view) read the view tree's LifecycleOwner and ViewModelStoreOwner.
// An instance is a Lifecycle as u_2.i() gives it: a(observer) adds and k(observer) removes an observer.
package androidx.lifecycle;

import android.view.View;

public final class u0_2 {
    private final Lifecycle lifecycle;

    u0_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void k(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    public static kotlinx.coroutines.CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static ViewModelStoreOwner g(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
