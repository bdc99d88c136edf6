// Stand-in for Jetpack Compose ui's node setter type ((node, value) -> Unit) under R8's name j2.h_2
// (Kotlin callers): j2.NodeSetter, the type of j2.i_2's c/d/e/f.
package j2

typealias h_2 = NodeSetter
