/*
 * Zero-argument callback that passes the captured agent's id and then its nameZh to onConfirm and
 * returns Unit.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmAction implements Function0 {
    public final int variant;
    public final Function2 onConfirm;
    public final AgentItem agent;

    public ConfirmAction(Function2 onConfirm, AgentItem agentItem, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.agent = agentItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The 0 case and the default case make the same call, so variant does not change the
        // outcome.
        switch (this.variant) {
            case 0:
                Function2 callback = this.onConfirm;
                AgentItem agentItem = this.agent;
                // Both strings are read from agentItem when invoke runs, not when the action is
                // built.
                String id = agentItem.id;
                String nameZh = agentItem.nameZh;
                callback.invoke(id, nameZh);
                return Unit.INSTANCE;
            default:
                Function2 callback2 = this.onConfirm;
                AgentItem agentItem2 = this.agent;
                String id2 = agentItem2.id;
                String nameZh2 = agentItem2.nameZh;
                callback2.invoke(id2, nameZh2);
                return Unit.INSTANCE;
        }
    }
}
