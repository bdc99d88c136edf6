// Stand-in for kotlin-reflect's JavaTypeAttributes (the erasure attributes of a Java type) under R8's name nl.a_2.
package nl

open class a_2
