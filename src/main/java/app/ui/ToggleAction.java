/*
 * Click handler that makes one write to a single captured MutableState per invocation and returns
 * Unit. The index chosen at construction fixes what is written: one instance always writes the
 * same constant, or, in the flip cases, the negation of the current value.
 */
package app.ui;

import app.auth.SessionState;
import base.Unit;
import composer.MutableState;
import functions.ClickAction;

/**
 * One click handler shared by many controls, where $switchingField picks the write made to the
 * captured state. Cases 0–2 set null, 4–7 set "live", and 3, 11 and 20 flip a Boolean. Case 19
 * sets SessionState.Ready (the wallet gate hidden) and 25 an empty string, while the rest set TRUE or FALSE.
 */
public final class ToggleAction implements ClickAction {
    /**
     * Indexes 0 to 28 are listed. Any other value, negative included, takes the default branch and
     * writes FALSE.
     */
    public final int $switchingField;
    public final MutableState $this_clickable;

    /**
     * Both fields are final, so an instance keeps the same state and index for its whole life.
     */
    public ToggleAction(MutableState mutableState, int i) {
        this.$switchingField = i;
        this.$this_clickable = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.$switchingField;
        // Both Boolean constants are fetched on every call, whichever case runs.
        Boolean bool = Boolean.TRUE;
        Boolean bool2 = Boolean.FALSE;
        switch (i) {
            case 0:
                this.$this_clickable.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.$this_clickable.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.$this_clickable.setValue(null);
                return Unit.INSTANCE;
            // Reads the current value as a Boolean and writes its negation: true becomes false,
            // and a second click restores true. A null value throws NullPointerException on
            // unboxing, and a non-Boolean throws ClassCastException.
            case 3:
                MutableState mutableState = this.$this_clickable;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 4:
                this.$this_clickable.setValue("live");
                return Unit.INSTANCE;
            case 5:
                this.$this_clickable.setValue("live");
                return Unit.INSTANCE;
            case 6:
                this.$this_clickable.setValue("live");
                return Unit.INSTANCE;
            case 7:
                this.$this_clickable.setValue("live");
                return Unit.INSTANCE;
            case 8:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            // Index 9 writes TRUE. The other TRUE writers are 12, 13, 21 and 24, and every index
            // not named in the class comment or here writes FALSE.
            case 9:
                this.$this_clickable.setValue(bool);
                return Unit.INSTANCE;
            case 10:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 11:
                // Same flip as index 3, with the same Boolean precondition.
                MutableState mutableState2 = this.$this_clickable;
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 12:
                this.$this_clickable.setValue(bool);
                return Unit.INSTANCE;
            case 13:
                this.$this_clickable.setValue(bool);
                return Unit.INSTANCE;
            case 14:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 15:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 16:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 17:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 18:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 19:
                this.$this_clickable.setValue(SessionState.Ready.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // Same flip as indexes 3 and 11.
                MutableState mutableState3 = this.$this_clickable;
                mutableState3.setValue(!((Boolean) mutableState3.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 21:
                this.$this_clickable.setValue(bool);
                return Unit.INSTANCE;
            case 22:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 23:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
            case 24:
                this.$this_clickable.setValue(bool);
                return Unit.INSTANCE;
            case 25:
                this.$this_clickable.setValue("");
                return Unit.INSTANCE;
            case 26:
                // Indexes 26 to 28 write Boolean.FALSE directly, the same value the other FALSE
                // cases write through bool2.
                this.$this_clickable.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.$this_clickable.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.$this_clickable.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Catches every index outside 0 to 28.
            default:
                this.$this_clickable.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
