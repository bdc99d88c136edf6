// Stand-in for kotlin-reflect's JavaTypeQualifiersByElementType under R8's name il.v_2: a = the default
// qualifiers by the element type they apply to.
package il

class v_2(@JvmField val a: Map<Any?, Any?>)
