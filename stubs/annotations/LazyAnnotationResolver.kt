// Stand-in for kotlin-reflect's LazyJavaAnnotations under the invented name
// annotations.LazyAnnotationResolver: the annotations of a Java element (here a field).
package annotations

object LazyAnnotationResolver {
    @JvmStatic
    fun resolve(context: Any?, field: reflect.JavaField): List<Any?> = field.field.annotations.toList()
}
