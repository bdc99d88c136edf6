/*
 * Wraps a Function0 so that calling it runs the delegate once and always returns Unit.INSTANCE,
 * dropping whatever the delegate returned. A caseIndex selects a branch, but every branch, cases 0
 * through 28 and the default, does the same thing: one delegate call followed by Unit.INSTANCE.
 */
package app.ui;

import functions.Function0;
import lang.Unit;

public final class InvokeDelegate implements Function0 {
    /**
     * Any int is accepted; negative values or values above 28 fall to the default branch, which
     * behaves like the others.
     */
    public final int caseIndex;
    /**
     * This must be non-null; invoke calls it without a check, so a null delegate throws
     * NullPointerException on the first call.
     */
    public final Function0 delegate;

    public InvokeDelegate(int caseIndex, Function0 delegate) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    /**
     * Exceptions thrown by the delegate are not caught here and propagate to the caller. Only a
     * normal return yields Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        // Example: caseIndex 7 runs the case 7 branch and caseIndex 99 runs the default branch;
        // each makes exactly one delegate call and returns Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 18:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 27:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 28:
                this.delegate.invoke();
                return Unit.INSTANCE;
            // Reached for every index outside 0..28.
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
