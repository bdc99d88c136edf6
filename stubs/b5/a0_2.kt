// Stand-in for navigation-compose's NavHost lifecycle effect result under R8's name b5.a0_2 (kind 0): the
// controller keeps its lifecycle owner, so disposing it has nothing to undo.
package b5

class a0_2(private val kind: Int) : z0.d0_2 {
    override fun dispose() {}
}
