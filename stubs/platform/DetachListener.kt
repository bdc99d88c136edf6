// Stand-in for Coil's view detach listener under the invented name platform.DetachListener: a
// view's attach-state listener (TaskLambda kind 4 removes it).
package platform

interface DetachListener : android.view.View.OnAttachStateChangeListener
