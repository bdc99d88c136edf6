// Stand-in for Retrofit's Response under R8's name app.im.t0: the raw response's code and the converted body.
package app.im

class t0(@JvmField val code: Int, @JvmField val body: Any?)
