// Stand-in for kotlin-reflect's DeserializationContext under R8's name h9.i_2: the stand-in's
// jm.DeserializationContext (joined).
package h9

typealias i_2 = jm.DeserializationContext
