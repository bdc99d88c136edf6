// Stand-in for Compose's PathBuilder under R8's name app.util.i_2 (same as jg.i_2; the int is the
// node list's starting capacity in the callers' form).
package app.util

class i_2(capacity: Int) : jg.i_2(capacity)
