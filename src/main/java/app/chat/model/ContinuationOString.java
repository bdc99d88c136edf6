/*
 * Continuation for GroupRepository.inviteMembers. It keeps the resumed value, a state label and a
 * String slot, and when resumed it re-enters that method with itself and two null arguments.
 */
package app.chat.model;

import continuations.ContinuationImpl;
import core.Result;
import intrinsics.CoroutineSingletons;

public final class ContinuationOString extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final GroupRepository this$0;

    public ContinuationOString(GroupRepository groupRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = groupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objInviteMembers = this.this$0.inviteMembers(null, null, this);
        // A COROUTINE_SUSPENDED marker goes back unwrapped, while any finished value is boxed in a
        // Result.
        return objInviteMembers == CoroutineSingletons.COROUTINE_SUSPENDED ? objInviteMembers : core.ResultBox.box(objInviteMembers);
    }
}
