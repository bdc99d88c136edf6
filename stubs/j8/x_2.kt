// Stand-in for kotlin-reflect's SignatureParts (signature enhancement of a Java member's types) under R8's
// name j8.x_2: b = skipRawTypeArguments (a raw type's arguments get no qualifiers), d = its container's
// resolver context (an ac.x_2).
package j8

class x_2(@JvmField val b: Boolean, @JvmField val d: Any?)
