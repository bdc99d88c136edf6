// Stand-in for a library's plain view model (androidx.lifecycle's SavedStateHandlesVM) under an
// invented name: the view model app.core.ViewModelFactory builds for its other kinds.
package app.defaults;

public class DefaultViewModel extends androidx.lifecycle.ViewModel {
}
