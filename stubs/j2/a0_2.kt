// Stand-in for Jetpack Compose ui's node constructor type (a () -> node function) under R8's name
// j2.a0_2 (Kotlin callers): j2.NodeFactory, the type of j2.i_2.b.
package j2

typealias a0_2 = NodeFactory
