// Stand-in for kotlin-reflect's ReflectKotlinClass under R8's name el.b_2: a = the loaded class whose
// members' annotations are read by reflection.
package el

class b_2(@JvmField val a: Class<*>)
