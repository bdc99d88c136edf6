// Stand-in for a Jetpack Compose animation composable's restart under R8's name w.h0_2: a(changed,
// composer) composes it again with the arguments it holds.
package w

interface h0_2 {
    fun a(changed: Int, composer: z0.n_2?)
}
