/*
 * Wraps a call to PredictionScreens.showAmountPicker as a two-argument function. invoke passes the
 * stored round data, time, flag and content function, together with its first argument and
 * z0.b_2.t(1). The stored values are fixed at construction, so every call renders from the same
 * inputs.
 */
package app.prediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChampionSlotAction implements Function2 {
    public final PredictionRoundData roundData;
    public final long time;
    public final boolean flag;
    public final Function2 content;

    public ChampionSlotAction(PredictionRoundData predictionRoundData, long time, boolean flag, Function2 function2, int changed) {
        this.roundData = predictionRoundData;
        this.time = time;
        this.flag = flag;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.n_2 composer = (z0.n_2) obj;
        int changed = z0.b_2.t(1);
        PredictionScreens.showAmountPicker(this.roundData, this.time, this.flag, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
