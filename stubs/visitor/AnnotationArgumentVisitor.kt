// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor under the invented
// name visitor.AnnotationArgumentVisitor: one call per annotation argument, then visitEnd.
package visitor

interface AnnotationArgumentVisitor {
    fun visit(name: String, value: Any?)
    fun visitEnd() {}
}
