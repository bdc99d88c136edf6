/*
 * Maps an EngineStatus to the copy that EngineStatus.copyWith returns, passing 0.0, the engine's
 * dailyTxCount read at call time, 0, a message and 11. Kind 0 uses "Trade ✓" and any other kind
 * uses "Heartbeat ✓".
 */
package app.vallanor;

import kk.l_2;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;

public final class StatusMessageSetter implements l_2 {
    public final int kind;
    public final VallanorEngine engine;

    public StatusMessageSetter(VallanorEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object t) {
        switch (kind) {
            case 0:
                EngineStatus status = (EngineStatus) t;
                return EngineStatus.copyWith(status, 0.0, this.engine.dailyTxCount.get(), 0, "Trade ✓", 11);

            default:
                EngineStatus status2 = (EngineStatus) t;
                return EngineStatus.copyWith(status2, 0.0, this.engine.dailyTxCount.get(), 0, "Heartbeat ✓", 11);
        }
    }
}
