/*
 * Draw callback that paints one pulse ring per dot position, all in a single color. It holds three
 * readable states and reads their values on every invocation, so each redraw uses the current
 * positions rather than those at construction time.
 */
package app.onboarding;

import app.provider.AppHelpers;
import app.wallet3.ChatMessage2;
import core.Unit;
import drawing.DrawScope;
import functions.Function1;
import java.util.Iterator;
import runtime.ReadableState;

public final class DrawDotsLambda implements Function1 {
    public final int variant;
    public final ReadableState dotPositionOne;
    public final ReadableState dotPositionThree;
    public final ReadableState dotPositionTwo;
    public final long dotColor;

    /**
     * The three position states arrive typed as ChatMessage2 and are stored as ReadableState;
     * their values must be Numbers, or the casts in invoke throw ClassCastException.
     */
    public DrawDotsLambda(ChatMessage2 chatMessage2, ChatMessage2 chatMessage22, ChatMessage2 chatMessage23, long j, int i) {
        this.variant = i;
        this.dotPositionOne = chatMessage2;
        this.dotPositionTwo = chatMessage22;
        this.dotPositionThree = chatMessage23;
        this.dotColor = j;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        int i = this.variant;
        DrawScope drawScope = (DrawScope) drawScopeObj;
        // Both branches do the same work, so the variant does not change the drawing; rings are
        // drawn in the order one, two, three.
        switch (i) {
            case 0:
                Iterator it = AppHelpers.listOf(new Float[]{((Number) this.dotPositionOne.getValue()).floatValue(), ((Number) this.dotPositionTwo.getValue()).floatValue(), ((Number) this.dotPositionThree.getValue()).floatValue()}).iterator();
                while (it.hasNext()) {
                    OnboardingScreens.drawPulseRing(drawScope, ((Number) it.next()).floatValue(), this.dotColor);
                }
                return Unit.INSTANCE;
            default:
                Iterator it2 = AppHelpers.listOf(new Float[]{((Number) this.dotPositionOne.getValue()).floatValue(), ((Number) this.dotPositionTwo.getValue()).floatValue(), ((Number) this.dotPositionThree.getValue()).floatValue()}).iterator();
                while (it2.hasNext()) {
                    OnboardingScreens.drawPulseRing(drawScope, ((Number) it2.next()).floatValue(), this.dotColor);
                }
                return Unit.INSTANCE;
        }
    }
}
