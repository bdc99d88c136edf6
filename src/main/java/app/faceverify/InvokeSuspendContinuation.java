/*
 * Continuation state for FaceVerifier.verifyFace: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls verifyFace again with this object and two nulls.
 */
package app.faceverify;

public final class InvokeSuspendContinuation extends dk.c_2 {
    public Object result;
    public int label;
    public final FaceVerifier owner;

    public InvokeSuspendContinuation(FaceVerifier faceVerifier, dk.c_2 continuation) {
        super(continuation);
        this.owner = faceVerifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.verifyFace(null, null, this);
    }
}
