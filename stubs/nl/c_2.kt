// Stand-in for kotlin-reflect's RawSubstitution (what erases a raw Java type's arguments) under R8's name nl.c_2.
package nl

open class c_2
