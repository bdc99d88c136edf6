// Stand-in for Compose ui's LayoutCoordinatesKt under R8's name h2.a1_2: f(coordinates) = findRootCoordinates (the
// stand-in renderer's coordinates have no parent, so each is its own root).
package h2

object a1_2 {
    @JvmStatic
    fun f(coordinates: t_2): t_2 = coordinates
}
