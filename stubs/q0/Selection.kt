// Stand-ins for Jetpack Compose foundation's text selection under R8's names in q0: o_2 a Selectable
// (c() its layout coordinates, null before it is placed), y0_2 the SelectionRegistrar (its
// subselections by selectable id), z0_2.a(registrar, id) = isSelectionAvailable (a subselection is
// kept for that id).
package q0

interface o_2 {
    fun c(): h2.t_2?
}

open class y0_2 {
    @JvmField val subselections: MutableMap<Long, Any?> = HashMap()
}

object z0_2 {
    @JvmStatic fun a(registrar: y0_2?, selectableId: Long): Boolean = registrar?.subselections?.containsKey(selectableId) == true
}
