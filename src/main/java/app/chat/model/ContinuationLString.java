/*
 * Continuation for GroupRepository.dismissGroup2. It keeps the resumed value, a state label and a
 * String slot, and when resumed it re-enters that method with itself and a null argument.
 */
package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class ContinuationLString extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final GroupRepository this$0;

    public ContinuationLString(GroupRepository groupRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = groupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDismissGroup2 = this.this$0.dismissGroup2(null, this);
        // A COROUTINE_SUSPENDED marker goes back unwrapped, while any finished value is boxed in a
        // Result.
        return objDismissGroup2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objDismissGroup2 : core.ResultBox.box(objDismissGroup2);
    }
}
