/*
 * A two-argument callback that renders ChartViews.SummaryCard from the label, five doubles, count,
 * click action and modifier stored at construction. Both invoke arguments are ignored.
 */
package app.chart;

public final class ParamEffectHandler implements kk.p_2 {
    public final String flags;
    /**
     * The constructor's first to fifth doubles land in nextRsi, nextTime, unreadCount, extraValue
     * and style, and they reach SummaryCard in that same order.
     */
    public final double nextRsi;
    public final double nextTime;
    public final double unreadCount;
    public final double extraValue;
    public final double style;
    public final int topicInPairings;
    public final kk.a_2 timeRemaining;
    public final l1.r_2 startOffset;

    public ParamEffectHandler(String label, double first, double second, double third, double fourth, double fifth, int count, kk.a_2 onClick, l1.r_2 modifier, int changed) {
        this.flags = label;
        this.nextRsi = first;
        this.nextTime = second;
        this.unreadCount = third;
        this.extraValue = fourth;
        this.style = fifth;
        this.topicInPairings = count;
        this.timeRemaining = onClick;
        this.startOffset = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The click action is cast to Function0, so the kk.a_2 passed in must also implement
        // Function0 or the cast fails.
        ChartViews.SummaryCard(this.flags, this.nextRsi, this.nextTime, this.unreadCount, this.extraValue, this.style, this.topicInPairings, (kotlin.jvm.functions.Function0) this.timeRemaining, this.startOffset);
        return wj.z_2.a;
    }
}
