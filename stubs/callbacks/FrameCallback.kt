// Stand-in for R8's merged frame-callback lambda under the invented name callbacks.FrameCallback
// (kind, target): with a FrameTick target it records the frame time there and gives it back.
package callbacks

class FrameCallback(private val kind: Int, private val target: Any?) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        (target as? app.keypress.FrameTick)?.lastFrameNanos = frameTimeNanos
        return frameTimeNanos
    }
}
