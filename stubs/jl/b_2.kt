// Stand-in for kotlin-reflect's JavaPrimitiveType under R8's name jl.b_2: a = its primitive type (null for void).
package jl

class b_2(@JvmField val a: Any?)
