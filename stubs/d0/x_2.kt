// Stand-in for Compose foundation's column/row measure policy type under R8's name d0.x_2 (Kotlin
// callers): the stand-in's policies, composestub.Policy (d0.v_2.a's column policy).
package d0

typealias x_2 = composestub.Policy
