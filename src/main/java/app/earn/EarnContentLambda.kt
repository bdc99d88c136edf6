package app.earn

import app.prediction.PredictionRoundData
import app.prediction.showPredictionCard

/**
 * Item and button contents that R8 merged into one class, picked by [kind]; [first] and [second]
 * are what that kind captured. Kind 5 is the prediction list's round card: the round and the
 * ticking clock the card counts down on.
 */
class EarnContentLambda(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            5 -> showPredictionCard(first as PredictionRoundData, (second as z0.b1_2).f(), composer as z0.n_2, 0)
            else -> throw IllegalStateException("EarnContentLambda kind $kind is not written yet")
        }
    }
}
