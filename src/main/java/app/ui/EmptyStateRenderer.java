/*
 * Section title composable for a lazy layout scope. Kind 0 and every other kind draw TitleSubtitle
 * with different fixed title and subtitle strings, passing both captured long values through
 * unchanged.
 */
package app.ui;

import base.Unit;
import composer.Composer;
import functions.ComposableFunction;
import app.ui.tasks.LayoutScope;

public final class EmptyStateRenderer implements ComposableFunction {
    public final long startOfDay;
    public final int switchingField;
    public final long today;

    /**
     * The longs are stored in argument order as startOfDay then today, and forwarded to
     * TitleSubtitle in that same order.
     */
    public EmptyStateRenderer(int i, long r2, long r4) {
        this.switchingField = i;
        this.startOfDay = r2;
        this.today = r4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchingField;
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null scope throws NullPointerException here, before any flag check.
        layoutScope.getClass();
        // Keeps bits 0 and 4 of the change flags. The second shouldExecute argument is false only
        // when bit 4 is set and bit 0 clear: flags 16 gives false, while 17 or 0 gives true.
        int i2 = intValue & 17;
        switch (i) {
            case 0:
                if (composer.shouldExecute(intValue & 1, i2 != 16)) {
                    AgentApprovalView.TitleSubtitle("记忆时间线", "跨 session 召回", this.startOfDay, this.today);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute(intValue & 1, i2 != 16)) {
                    AgentApprovalView.TitleSubtitle("最近 10 笔链上 order", "Hyperliquid 兼容", this.startOfDay, this.today);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
