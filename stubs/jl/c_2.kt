// Stand-in for kotlin-reflect's JavaAnnotationMapper under R8's name jl.c_2: b(context, annotation, freshlySupported)
// = mapOrResolveJavaAnnotation, here always the annotation's descriptor (lazyjava.JavaAnnotationDescriptor, the
// LazyJavaAnnotationDescriptor: the Java annotation's arguments by name).
package jl

object c_2 {
    @JvmStatic
    fun b(context: Any?, annotation: fl.d_2, freshlySupported: Boolean): Any {
        val javaAnnotation = (annotation as app.reflect.AnnotationWrapper).annotation
        val arguments = javaAnnotation.annotationClass.java.declaredMethods.associate { app.classid.Name(it.name) to it.invoke(javaAnnotation) }
        return lazyjava.JavaAnnotationDescriptor(arguments, freshlySupported)
    }
}
