// Stand-in for kotlin-reflect's JavaAnnotationMapper under R8's name jl.c_2: b(context, annotation, freshlySupported)
// = mapOrResolveJavaAnnotation, here always the annotation's lazy descriptor (LazyAnnotation: read in its context).
package jl

object c_2 {
    class LazyAnnotation(@JvmField val context: Any?, @JvmField val annotation: fl.d_2, @JvmField val freshlySupported: Boolean)

    @JvmStatic
    fun b(context: Any?, annotation: fl.d_2, freshlySupported: Boolean): Any = LazyAnnotation(context, annotation, freshlySupported)
}
