/*
 * Maps an EngineStatus to a copyWith result carrying the engine's current dailyEventCount and a
 * message built from the identities list's size at call time, with the fixed arguments 0.0, 0 and
 * 7. Kind 0 concatenates "New agents: " with the count. Any other kind hands the count, "Received
 * " and " transfer(s)" to HashUtil.format.
 */
package app.vallanor;

import app.core.StringUtils;
import app.text.HashUtil;

import java.util.List;

import kk.l_2;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;

public final class TransferLogLambda implements l_2 {
    public final int kind;
    public final VallanorEngine engine;
    public final List identities;

    public TransferLogLambda(VallanorEngine engine, List identities, int kind) {
        this.kind = kind;
        this.engine = engine;
        this.identities = identities;
    }

    @Override
    public final Object invoke(Object t) {
        switch (kind) {
            case 0:
                EngineStatus status = (EngineStatus) t;
                return EngineStatus.copyWith(status, 0.0, 0, this.engine.dailyEventCount.get(), StringUtils.concat("New agents: ", this.identities.size()), 7);

            default:
                EngineStatus status2 = (EngineStatus) t;
                return EngineStatus.copyWith(status2, 0.0, 0, this.engine.dailyEventCount.get(), HashUtil.format(this.identities.size(), "Received ", " transfer(s)"), 7);
        }
    }
}
