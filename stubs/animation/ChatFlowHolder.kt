// Stand-in for Compose animation-core's Animatable of a packed Offset under the invented name
// animation.ChatFlowHolder: its current value, snapTo (snap) and animateTo (animateTo; the stand-in
// renderer draws no frames, so an animation ends at once at its target).
package animation

import geometry.Timestamped

class ChatFlowHolder(initial: Timestamped) {
    private var value = initial

    fun current(): Timestamped = value

    suspend fun snap(target: Timestamped) {
        value = target
    }

    suspend fun animateTo(target: Timestamped) {
        value = target
    }
}
