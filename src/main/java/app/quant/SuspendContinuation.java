/*
 * Continuation for QuantDashboardViewModel.placeOrder: on resumption it keeps the result, sets the
 * top bit of label, and calls placeOrder again with itself and null as the second argument.
 */
package app.quant;

import app.coroutine.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final QuantDashboardViewModel this$0;

    public SuspendContinuation(QuantDashboardViewModel quantDashboardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = quantDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objPlaceOrder;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        objPlaceOrder = QuantDashboardViewModel.placeOrder(this.this$0, null, this);
        return objPlaceOrder;
    }
}
