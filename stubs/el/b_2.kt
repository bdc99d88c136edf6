// Stand-in for kotlin-reflect's ReflectKotlinClass under R8's name el.b_2: kotlinclass.ReflectKotlinClass (joined; a =
// the loaded class whose members' annotations are read by reflection).
package el

typealias b_2 = kotlinclass.ReflectKotlinClass
