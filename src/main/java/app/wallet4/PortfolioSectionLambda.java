/*
 * invoke checks that its arguments are a z0.n_2 and an Integer, passes neither on, then forwards
 * the six captured fields in constructor order to WalletScreens.PortfolioSummary and returns Unit.
 */
package app.wallet4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.callavia.phoneos.wallet.PortfolioSnapshot;

/**
 * Function2 that draws WalletScreens.PortfolioSummary from a captured snapshot, the selected
 * option, the option list, the selection callback and two flags.
 */
public final class PortfolioSectionLambda implements Function2 {
    public final PortfolioSnapshot snapshot;
    public final String selected;
    public final List options;
    public final Function1 onSelect;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * The trailing changed argument is accepted but not kept; options keeps the same List
     * reference, so later changes to that list are seen when invoke runs.
     */
    public PortfolioSectionLambda(PortfolioSnapshot portfolioSnapshot, String selected, List options, Function1 onSelect, boolean primaryFlag, boolean secondaryFlag, int changed) {
        this.snapshot = portfolioSnapshot;
        this.selected = selected;
        this.options = options;
        this.onSelect = onSelect;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        z0.n_2 composer = (z0.n_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = z0.b_2.t(1);
        WalletScreens.PortfolioSummary(this.snapshot, this.selected, this.options, this.onSelect, this.primaryFlag, this.secondaryFlag);
        return Unit.INSTANCE;
    }
}
