// Stand-in for Compose ui's GlobalSnapshotManager under R8's name k2.x1_2: b = whether an apply notification is
// already on its way (a global write sends one only while it is false).
package k2

import java.util.concurrent.atomic.AtomicBoolean

object x1_2 {
    @JvmField
    val b = AtomicBoolean(false)
}
