// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (activity) under R8's package f.
package f;

public interface OnBackPressedDispatcherOwner extends androidx.activity.OnBackPressedDispatcherOwner {
}
