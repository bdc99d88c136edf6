// Stand-in for kotlin-reflect's TypeTable under R8's name p.y0_2: the types of a class proto's type table.
package p

class y0_2(@JvmField val a: Any?)
