// Stand-in for a progress value's setter (Compose's MutableIntState) under the invented name
// progress.ProgressListener, as the tree's app/network/CopyAddressAction resets it to 0.
package progress

fun interface ProgressListener {
    fun onProgress(value: Int)
}
