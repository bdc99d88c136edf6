// Stand-in for a Compose node that shows whether it is pressed under the invented name widgets.LoadingState.
package widgets

open class LoadingState {
    @JvmField var loading: Boolean = false
}
