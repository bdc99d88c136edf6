/*
 * Renders one section for a captured AgentItem: when composer.P returns true, invoke picks one
 * WalletScreens call by section and brackets it with composer.Y and composer.q(false); otherwise
 * it calls composer.S.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SectionSwitchContent implements Function3 {
    public final int section;
    public final AgentItem agent;
    public final Function2 onAction;
    public final k2.e1_2 linkHandler;

    public SectionSwitchContent(int section, AgentItem agentItem, Function2 onAction, k2.e1_2 linkHandler) {
        this.section = section;
        this.agent = agentItem;
        this.onAction = onAction;
        this.linkHandler = linkHandler;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f0.b_2 scope = (f0.b_2) scopeArg;
        z0.n_2 composer = (z0.n_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        scope.getClass();
        // Example: an incoming 17 gives 17 & 0x11 = 17, so the second argument is true; 16 gives
        // 16 & 0x11 = 16, so it is false.
        if (composer.P(intValue & 1, (intValue & 0x11) != 16)) {
            int i = this.section;
            AgentItem agentItem = this.agent;
            // 0 calls showAgentDetails, 1 AgentChatSection with onAction, 2 showContractAddress
            // with linkHandler, 3 renderLogPanel, 4 showAgentReviewPlaceholder.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                // Any other section value, such as 5 or -1, lands here and emits
                                // nothing between its Y call and the q(false) below.
                                composer.Y(-1576585891);
                            } else {
                                composer.Y(-1712817808);
                                WalletScreens.showAgentReviewPlaceholder();
                            }
                            // This single q(false) closes the Y of both section 4 and the
                            // fallback, so each branch makes exactly one Y and one q(false) call.
                            composer.q(false);
                        } else {
                            composer.Y(-1712819019);
                            WalletScreens.renderLogPanel();
                            composer.q(false);
                        }
                    } else {
                        composer.Y(-1712820669);
                        WalletScreens.showContractAddress(agentItem, this.linkHandler);
                        composer.q(false);
                    }
                } else {
                    composer.Y(-1712822581);
                    WalletScreens.AgentChatSection(agentItem, this.onAction);
                    composer.q(false);
                }
            } else {
                composer.Y(-1712823881);
                // The five sections are called in their declared form (no composer or flags).
                WalletScreens.showAgentDetails(agentItem);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
