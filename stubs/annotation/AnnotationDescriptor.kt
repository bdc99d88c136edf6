// Stand-in for kotlin-reflect's AnnotationDescriptor under the invented name
// annotation.AnnotationDescriptor: an annotation's arguments by name.
package annotation

interface AnnotationDescriptor {
    val arguments: Map<app.classid.Name, Any?>
}
