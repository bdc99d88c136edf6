/*
 * Renders one row of a bet list: the row index picks a bet from bets, which is passed to
 * showCountdown with the value read from timeState and whether kind is 0.
 */
package app.prediction

import kotlin.jvm.internal.Lambda

class BetRowLambda(
    val bets: List<PredictionBet>,
    val timeState: z0.b1_2,
    val kind: Int,
) : Lambda<Unit>(4), (f0.b_2, Int, z0.n_2, Int) -> Unit {
    override fun invoke(scope: f0.b_2, row: Int, composer: z0.n_2, changed: Int) {
        // Compose change flags for the scope and row parameters
        var dirty = changed
        // Scope bits get 4 or 2 only when the caller left both bits of 6 clear; row bits likewise
        // get 32 or 16 only when the 0x30 bits are clear.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(row)) 32 else 16)
        }
        // The second argument is false only when dirty has bits 2, 16 and 128 set and bit 1 clear,
        // e.g. 146 or 154.
        if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
            // row must be a valid index into bets, or this throws.
            val bet = bets[row]
            composer.Y(if (kind == 0) -391849119 else 1754717377)
            showCountdown(bet, timeState.f(), kind == 0, composer, 384)
            composer.q(false)
        } else {
            composer.S()
        }
    }
}
