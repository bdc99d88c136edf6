// Stand-in for an R8-outlined Compose path start under the invented name app.work.PathOutlines:
// startPath(x, y, dx, dy) is a PathBuilder with moveTo(x, y) and lineToRelative(dx, dy) (jg.i_2's j).
package app.work

object PathOutlines {
    @JvmStatic
    fun startPath(x: Float, y: Float, dx: Float, dy: Float): jg.i_2 = jg.i_2().apply {
        moveTo(x, y)
        j(dx, dy)
    }
}
