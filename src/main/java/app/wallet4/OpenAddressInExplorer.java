/*
 * Opens the captured agent's contractAddress by appending it to a fixed explorer address prefix
 * and passing the result to linkHandler's a method.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAddressInExplorer implements Function0 {
    public final int variant;
    public final k2.e1_2 linkHandler;
    public final AgentItem agent;

    /**
     * Parameter order picks the behaviour: agent first gives variant 0, which skips empty
     * addresses; handler first gives variant 1.
     */
    public OpenAddressInExplorer(AgentItem agentItem, k2.e1_2 linkHandler) {
        this.variant = 0;
        this.agent = agentItem;
        this.linkHandler = linkHandler;
    }

    public OpenAddressInExplorer(k2.e1_2 linkHandler, AgentItem agentItem) {
        this.variant = 1;
        this.linkHandler = linkHandler;
        this.agent = agentItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only open the explorer when an address is present
                if (this.agent.contractAddress.length() > 0) {
                    String str = "https://chain-explorer.example/address/".concat(this.agent.contractAddress);
                    this.linkHandler.a(str);
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 has no empty check, so an empty contractAddress yields the bare
                // prefix.
                String url = "https://chain-explorer.example/address/".concat(this.agent.contractAddress);
                this.linkHandler.a(url);
                return Unit.INSTANCE;
        }
    }
}
