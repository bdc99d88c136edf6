// Stand-in for kotlin-reflect's ReflectAnnotationSource under R8's name el.a_2: the source element of an
// annotation read by reflection (the annotation itself).
package el

class a_2(@JvmField val annotation: Annotation)
