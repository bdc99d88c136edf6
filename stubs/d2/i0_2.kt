// Stand-in for Compose UI's suspending pointer-input node under R8's name d2.i0_2: the node runs its
// pointer-input handler (I0) with itself as the scope (announcement.SuspendTask kind 5); P0 is its
// size (packed: width high, height low; the stand-in lays nothing out, so 0).
package d2

class i0_2(@JvmField var I0: suspend (i0_2) -> Unit) : w_2 {
    @JvmField var P0: Long = 0L
}
