// Stand-in for androidx.fragment's FragmentManagerViewModel under an invented name: the view model
// that keeps retained fragments, saved automatically or not.
package app.retained;

public class RetainedViewModel extends androidx.lifecycle.ViewModel {
    public final boolean stateAutomaticallySaved;

    public RetainedViewModel(boolean stateAutomaticallySaved) { this.stateAutomaticallySaved = stateAutomaticallySaved; }
}
