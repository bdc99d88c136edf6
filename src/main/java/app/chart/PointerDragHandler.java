/*
 * A pointer input handler. Each time it runs for a pointer scope, it builds a DragHandler over its
 * list and state holders and hands it, wrapped in m2_2, to u1_2.e. The holders are passed by
 * reference, so each DragHandler built here updates the same state objects this handler was
 * created with.
 */
package app.chart;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlin.coroutines.Continuation;

import scroll.drag.m2_2;
import scroll.drag.u1_2;

import z0.a1_2;
import z0.v0_2;
import z0.z0_2;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final List enableDrawerGestures;
    public final a1_2 incomingPropertyMap;
    public final z0_2 instance;
    public final v0_2 unreadCount;
    public final a1_2 imeAction;

    public PointerDragHandler(List list, a1_2 visibleCount, z0_2 scrollOffset, v0_2 selectionActive, a1_2 selectedIndex) {
        this.enableDrawerGestures = list;
        this.incomingPropertyMap = visibleCount;
        this.instance = scrollOffset;
        this.unreadCount = selectionActive;
        this.imeAction = selectedIndex;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // A new DragHandler is built per call, and only the pointer scope differs between calls.
        DragHandler dragHandler = new DragHandler(pointerScope, this.enableDrawerGestures, this.incomingPropertyMap, this.instance, this.unreadCount, this.imeAction);
        Object result = u1_2.e(pointerScope, new m2_2(dragHandler, null), continuation);
        kotlin.Unit unit = wj.z_2.a;
        Object suspended = ck.a_2.COROUTINE_SUSPENDED;
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit. COROUTINE_SUSPENDED is
        // returned as is, so the calling coroutine can resume later.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
