// Stand-in for Coil's Size under the invented name imagesize.SizeSpec: the target size in px
// (Int.MAX_VALUE when undefined).
package imagesize

class SizeSpec(val width: Int = Int.MAX_VALUE, val height: Int = Int.MAX_VALUE)
