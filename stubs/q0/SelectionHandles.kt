// Stand-ins for Jetpack Compose foundation's selection handle semantics under R8's names in q0: k0_2.c =
// SelectionHandleInfoKey (the semantics key a handle's info is set under), j0_2 = SelectionHandleInfo (which handle,
// its position, its anchor, whether it is shown), i0_2 = SelectionHandleAnchor, p_2 = OffsetProvider (a = provide:
// app.support.HandleOffsetProvider, joined).
package q0

object k0_2 {
    @JvmField
    val c = semantics.SemanticsKey("SelectionHandleInfo")
}

data class j0_2(val handle: m0.p0_2, val position: Any?, val anchor: i0_2, val visible: Boolean)

enum class i0_2 { Left, Middle, Right }

typealias p_2 = app.support.HandleOffsetProvider
