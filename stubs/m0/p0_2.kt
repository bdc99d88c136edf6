// Stand-in for Jetpack Compose foundation's text Handle (which selection handle) under R8's name m0.p0_2.
package m0

enum class p0_2 { Cursor, SelectionStart, SelectionEnd }
