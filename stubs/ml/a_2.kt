// Stand-in for kotlin-reflect's ClassDeclaredMemberIndex under R8's name ml.a_2: b = its member filter (whether a Java
// member is indexed).
package ml

class a_2(@JvmField val b: (Any?) -> Boolean)
