// Stand-in for kotlin-reflect's Annotations under R8's name al.i_2: the annotations of a declaration.
package al

interface i_2 : Iterable<Any?>
