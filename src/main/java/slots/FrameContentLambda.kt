package slots

/**
 * The content slot of ComposeCaseLambda's frames (kinds 3, 4, 6, 7 pass [index] 0 to 3): runs the
 * screen's lowered content with the frame's composer.
 */
class FrameContentLambda(private val content: kk.p_2, @JvmField val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(composer, 0)
        return kotlin.Unit
    }
}
