// Stand-in for kotlin-reflect's ReflectClassStructure.processAnnotationArguments under the invented
// name reading.AnnotationArguments: each argument of the annotation (its methods' values) goes to
// the visitor, then visitEnd.
package reading

import visitor.AnnotationArgumentVisitor

object AnnotationArguments {
    @JvmStatic
    fun visit(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        for (method in annotationClass.declaredMethods) {
            val value = try {
                method.isAccessible = true
                method.invoke(annotation)
            } catch (e: ReflectiveOperationException) {
                continue
            }
            visitor.visit(method.name, value)
        }
        visitor.visitEnd()
    }
}
