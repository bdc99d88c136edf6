// Stand-in for Jetpack Compose ui's PointerInputChange under the invented name pointer.TouchChange: the
// change d2.r_2 already stands for (position packed as geometry.PackedOffset packs it).
package pointer

typealias TouchChange = d2.r_2
