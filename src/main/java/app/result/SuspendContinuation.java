/*
 * Continuation that re-enters SuspendAction.execute: it records the value, sets the sign bit of
 * labelState and calls execute again with itself. It passes COROUTINE_SUSPENDED through unchanged
 * and boxes any other outcome with core.ResultBox.box.
 */
package app.result;

import ck.a_2;

import app.coroutine.c_2;

import wj.m;

public final class SuspendContinuation extends c_2 {
    public Object result;
    public int labelState;
    public final SuspendAction owner;

    public SuspendContinuation(SuspendAction suspendAction, c_2 completion) {
        super(completion);
        this.owner = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, this);
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : core.ResultBox.box(outcome);
    }
}
