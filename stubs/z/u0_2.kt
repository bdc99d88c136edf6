// Stand-in for Jetpack Compose foundation's DragEvent.DragDelta under R8's name z.u0_2: the packed delta (a);
// a(other) adds another delta to it.
package z

class u0_2(@JvmField val a: Long) {
    fun a(other: u0_2): u0_2 = u0_2(
        geometry.Size.pack(
            geometry.Size.width(a) + geometry.Size.width(other.a),
            geometry.Size.height(a) + geometry.Size.height(other.a),
        )
    )
}
