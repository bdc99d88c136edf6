// Stand-ins for merged lambdas of Jetpack Compose foundation and kotlin-reflect under the package
// lambdas, by kind: EffectLambda 6 (a drag's DisposableEffect: on leaving, an unfinished drag is
// dropped), PairLambda 25 (an enum entry's annotations, read from its proto), SingleLambda 11 (a
// context-menu item's label), TripleLambda 11 (the link of a text's annotation gets the merged style
// on the link's own range; the flag is set when the range was found).
package lambdas

class EffectLambda(private val kind: Int, private val state: runtime.MutableValue<Any?>, private val emitter: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        if (state.value != null) state.value = null
    }
}

class PairLambda(private val kind: Int, private val owner: Any?, private val proto: Any?) : () -> Any? {
    override fun invoke(): Any? = (proto as protos.EnumEntryProto).annotations
}

class SingleLambda(private val kind: Int, private val action: Any?) : () -> Any? {
    override fun invoke(): Any? = (action as text.MenuAction).label
}

class TripleLambda(
    private val found: kotlin.jvm.internal.w_2,
    private val range: annotated.AnnotationRange,
    private val style: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val annotation = p1 as annotated.AnnotationRange
        if (style == null || annotation.item !== range.item || annotation.start != range.start || annotation.end != range.end) {
            return annotation
        }
        found.element = true
        val link = annotation.item as annotated.LinkAnnotation
        return annotated.AnnotationRange(link.withStyle(style as annotated.LinkStyle), annotation.start, annotation.end, annotation.tag)
    }
}
