/*
 * Two-argument callback that ignores its arguments and renders either a stat row or an agent card
 * from three values stored at construction, then returns Unit.
 */
package app.quant;

import app.ui.AgentApprovalView;
import common.Unit;
import functions.Function2;
import modifier.Modifier2;

public final class ReportInvoker implements Function2 {
    /**
     * Set only by which constructor ran: 0 for StatRow, 1 for AgentCard.
     */
    public final int $r8$classId;
    public final String exchange;
    public final Modifier2 modifier;
    public final String symbol;

    /**
     * Modifier-first argument order selects StatRow.
     */
    public ReportInvoker(Modifier2 modifier2, String str, String str2, int i) {
        this.$r8$classId = 0;
        this.modifier = modifier2;
        this.symbol = str;
        this.exchange = str2;
    }

    /**
     * The same three values in symbol-first order; this form selects AgentCard.
     */
    public ReportInvoker(String str, String str2, Modifier2 modifier2, int i) {
        this.$r8$classId = 1;
        this.symbol = str;
        this.exchange = str2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // StatRow and AgentCard are called in their declared form; neither constructor keeps its last int.
        switch (this.$r8$classId) {
            case 0:
                QuantComposables.StatRow(this.modifier, this.symbol, this.exchange);
                break;
            default:
                AgentApprovalView.AgentCard(this.symbol, this.exchange, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
