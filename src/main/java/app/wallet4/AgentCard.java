package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The agent's card as a lazy list item (ScreenContent's first item): AgentCardKt.AgentCard in the accent colour. */
public final class AgentCard implements Function3 {
    public final long accentColor;
    public final AgentItem agent;
    public final boolean selected;

    // The agent is taken as an Object so that Kotlin callers of AgentCardKt.AgentCard(color, agent, isLive)
    // keep resolving to the composable, not to this item's constructor.
    public AgentCard(long accentColor, Object agent, boolean selected) {
        this.accentColor = accentColor;
        this.agent = (AgentItem) agent;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AgentCardKt.AgentCard(this.accentColor, this.agent, this.selected);
        return Unit.INSTANCE;
    }
}
