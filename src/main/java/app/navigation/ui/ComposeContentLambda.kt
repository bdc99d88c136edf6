/*
 * Runs as a two-argument lambda over a composer and a change mask. Unless the mask's low two bits
 * equal 2 and composer.C() holds, it caches an effect built from listeners, session and
 * controller, registers it with the session, and passes a keyed wrapper of content to s5.r_2.g.
 */
package app.navigation.ui

import app.navigation.ui.m
import app.navigation.ui.s_2
import app.navigation.ui.t_2

class ComposeContentLambda(
    @JvmField val session: a5.l_2,
    @JvmField val controller: t_2,
    layoutScope: i1.g_2,
    @JvmField val listeners: j1.q_2,
    @JvmField val content: s_2
) : kotlin.jvm.internal.n_2(2), kk.p_2 {

    @JvmField val layoutScope: i1.d_2 = layoutScope

    override fun invoke(composerArgument: Any?, changedArgument: Any?): Any? {
        val composer = composerArgument as z0.n_2
        if (((changedArgument as Number).toInt() and 3) != 2 || !composer.C()) {
            val entry = session
            val entryChanged = composer.j(entry)
            val navigator = controller
            val invalid = entryChanged or composer.h(navigator)
            var effect = composer.M()
            // The cached effect is rebuilt only when composer.j or composer.h reports a change for
            // the session or controller, or when the slot still holds z0.k_2.a; otherwise the
            // stored one is reused.
            if (invalid || effect === z0.k_2.a) {
                effect = m(listeners, entry, navigator, 0)
                composer.j0(effect)
            }
            z0.g0_2.b(entry, effect as kk.l_2, composer)
            val body = h1.n_2.d(-497631156, am.a_2(1, content, entry), composer)
            s5.r_2.g(entry, layoutScope, body, composer, 384)
        } else composer.S()
        return Unit
    }
}
