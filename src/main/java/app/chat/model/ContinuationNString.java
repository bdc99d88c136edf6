/*
 * Continuation for GroupRepository.getGroupMembers with one String slot. When resumed it re-enters
 * that method with itself and a null argument, returning its value unwrapped.
 */
package app.chat.model;

import continuations.ContinuationImpl;

public final class ContinuationNString extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final GroupRepository this$0;

    public ContinuationNString(GroupRepository groupRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = groupRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getGroupMembers(null, this);
    }
}
