// Stand-in for kotlin-reflect's LazyJavaAnnotations under R8's name ll.c_2: W = its resolver context, Z = whether the
// annotations are freshly supported, annotationOwner = the Java declaration they are on.
package ll

class c_2(@JvmField val W: Any?, @JvmField val annotationOwner: Any?, @JvmField val Z: Boolean)
