/*
 * Handles one transform-gesture step that carries a pan offset and a zoom factor. The zoom changes
 * how many items are visible, and a horizontal pan moves the scroll offset by a whole or
 * fractional number of items. Every step also clears an active selection. All of this is written
 * into the observable holders passed to the constructor.
 */
package app.chart;

import java.util.List;

import s7.g1_2;

import z0.a1_2;
import z0.v0_2;
import z0.z0_2;

public final class DragHandler implements kk.r_2 {
    public final d2.w_2 pointerScope;
    public final List action;
    public final a1_2 instance;
    public final z0_2 drawEdgeEffects;
    public final v0_2 unreadCount;
    public final a1_2 imeAction;

    public DragHandler(d2.w_2 pointerScope, List items, a1_2 visibleCount, z0_2 scrollOffset, v0_2 selectionActive, a1_2 selectedIndex) {
        this.pointerScope = pointerScope;
        this.action = items;
        this.instance = visibleCount;
        this.drawEdgeEffects = scrollOffset;
        this.unreadCount = selectionActive;
        this.imeAction = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        r1.b_2 pan = (r1.b_2) obj2;
        float zoom = (Float) obj3;
        a1_2 visibleCount = this.instance;
        if (zoom != 1.0F) {
            // Zooming in divides the count, so 100 visible items at zoom 2 become 50. The result
            // then passes through mk.a_2.B and g1_2.e with bounds 20 and 200.
            visibleCount.h(g1_2.e(mk.a_2.B(visibleCount.f() / zoom), 20, 200));
        }
        // Only horizontal pans above half a pixel scroll the chart.
        if (Math.abs(Float.intBitsToFloat((int) (pan.a >> 32))) > 0.5F) {
            // Pixels per item is the pointer area width, read from the high 32 bits of P0 as an
            // int, divided by the visible count. For example, 1000 pixels over 50 items gives 20,
            // so a 40-pixel pan shifts the offset by 2 items.
            float pixelsPerItem = (float) (int) (((d2.i0_2) this.pointerScope).P0 >> 32) / visibleCount.f();
            float shift = Float.intBitsToFloat((int) (pan.a >> 32)) / pixelsPerItem;
            z0_2 scrollOffset = this.drawEdgeEffects;
            float newOffset = scrollOffset.f() + shift;
            // With fewer items than visible slots, maxOffset is negative, so 0 is used as the
            // upper bound.
            int maxOffset = this.action.size() - visibleCount.f();
            scrollOffset.h(g1_2.d(newOffset, 0.0F, maxOffset < 0 ? 0 : maxOffset));
        }
        v0_2 selectionActive = this.unreadCount;
        // Any gesture step ends a selection and resets the selected index to -1.
        if ((Boolean) selectionActive.getValue()) {
            selectionActive.setValue(Boolean.FALSE);
            this.imeAction.h(-1);
        }
        return wj.z_2.a;
    }
}
