// Stand-in for Coil's DefaultRequestOptions under R8's name u6.c_2: an image request's defaults.
package u6

class c_2(@JvmField val crossfade: Boolean = false, @JvmField val allowHardware: Boolean = false)
