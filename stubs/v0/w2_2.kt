// Stand-in for a material3 composable's restart under R8's name v0.w2_2: a(changed, composer) composes it
// again with the arguments it holds.
package v0

interface w2_2 {
    fun a(changed: Int, composer: z0.n_2?)
}
