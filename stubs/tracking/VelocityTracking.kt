// Stand-in for Jetpack Compose ui's VelocityTrackerKt under the invented name tracking.VelocityTracking:
// addPointer = VelocityTracker.addPointerInputChange (the change's uptime and position go to the tracker).
package tracking

object VelocityTracking {
    @JvmStatic
    fun addPointer(tracker: com.google.firebase.messaging.z_2, change: d2.r_2) {
        tracker.addPosition(change.uptime, change.position)
    }
}
