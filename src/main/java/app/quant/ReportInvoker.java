package app.quant;

import app.ui.AgentApprovalView;
import common.Unit;
import functions.Function2;
import modifier.Modifier2;
import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * The constructor overload fixes $r8$classId: modifier-first gives 0 and renders StatRow;
 * string-first gives 1 and renders AgentCard.
 */
public final class ReportInvoker implements Function2 {
    public final int $r8$classId;
    public final String exchange;
    public final Modifier2 modifier;
    public final String symbol;

    public ReportInvoker(Modifier2 modifier2, String str, String str2, int i) {
        this.$r8$classId = 0;
        this.modifier = modifier2;
        this.symbol = str;
        this.exchange = str2;
    }

    public ReportInvoker(String str, String str2, Modifier2 modifier2, int i) {
        this.$r8$classId = 1;
        this.symbol = str;
        this.exchange = str2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$r8$classId) {
            case 0:
                QuantComposables.StatRow(ComposerUpdater.updateChangedFlags(1), this.symbol, this.exchange, this.modifier, composer);
                break;
            default:
                // AgentCard gets its flags from 7 where StatRow uses 1; neither constructor keeps
                // its last int.
                AgentApprovalView.AgentCard(ComposerUpdater.updateChangedFlags(7), this.symbol, this.exchange, this.modifier, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
