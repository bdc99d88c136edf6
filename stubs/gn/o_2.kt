// Stand-in for kotlin-reflect's LazyJavaTypeParameterResolver under R8's name gn.o_2: gn.ScopedResolver (joined).
package gn

typealias o_2 = ScopedResolver
