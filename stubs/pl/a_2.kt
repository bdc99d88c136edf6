// Stand-in for kotlin-reflect's TypeAndDefaultQualifiers under R8's name pl.a_2: a type (null for a star
// projection), the default qualifiers that apply to it (il.v_2) and the type parameter its argument stands for (a zk.j0_2).
package pl

class a_2(@JvmField val a: Any?, @JvmField val b: il.v_2?, @JvmField val c: Any?)
