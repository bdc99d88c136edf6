/*
 * Wraps a call to PredictionScreens.showCountdown as a two-argument function: invoke casts its
 * first argument to z0.n_2 and passes it, with the stored bet, time and flag, plus z0.b_2.t(385).
 */
package app.prediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChampionRowAction implements Function2 {
    public final PredictionBet bet;
    public final long time;
    public final boolean flag;

    public ChampionRowAction(PredictionBet predictionBet, long time, boolean flag, int changed) {
        this.bet = predictionBet;
        this.time = time;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        int changed = z0.b_2.t(385);
        PredictionScreens.showCountdown(this.bet, this.time, this.flag, composer, changed);
        return Unit.INSTANCE;
    }
}
