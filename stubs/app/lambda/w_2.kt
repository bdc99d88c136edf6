// Stand-in for Jetpack Compose ui's PositionCalculator under R8's name app.lambda.w_2: F maps a screen position
// (packed) to the local one.
package app.lambda

fun interface w_2 {
    fun F(position: Long): Long
}
