// Stand-in for the library class R8 named mg.f_2 (a filter by class, as filterIsInstance's): b = the class whose
// instances it keeps.
package mg

class f_2(@JvmField val b: Class<*>)
