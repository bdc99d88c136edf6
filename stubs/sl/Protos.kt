// Stand-ins for kotlin-reflect's protobuf messages under R8's names in sl: q0_2 a property's proto, t_2 an enum
// entry's proto (the loaders in jm.j_2 read them).
package sl

open class q0_2

open class t_2
