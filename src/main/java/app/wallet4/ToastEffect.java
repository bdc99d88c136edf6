/*
 * Coroutine block that shows an Android toast from a value held in an ObservableState, with the
 * tag choosing how the value is read and whether it is cleared. create copies state, context and
 * tag into a new instance bound to the given continuation, and invoke builds such an instance and
 * runs invokeSuspend with Unit straight away. invokeSuspend checks the result first, then reads
 * the state once and shows a toast only when the relevant value is non-null. Tags 0 to 3 clear the
 * state to null after showing; higher tags leave it as it is.
 */
package app.wallet4;

import android.content.Context;
import android.widget.Toast;

import base.ResultChecks;
import base.UnitValue;
import base.ValuePair;
import continuation.ContinuationHandle;
import functions.Lambda2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ObservableState;
import suspending.SuspendBlock;
import wallet.AssetDetailState;
import app.wallet5.FiatTransferUiState;

/**
 * The tag fixes what the state must hold: a String for 0 to 2 and 4, a ValuePair for 3, a
 * FiatTransferUiState for 5 and 6, and an AssetDetailState for 7 and above. Any other type fails
 * with a ClassCastException at the cast.
 */
public final class ToastEffect extends SuspendBlock implements Lambda2 {
    public final ObservableState state;
    public final Context context;
    public final int tag;

    public ToastEffect(ObservableState state, Context context, ContinuationHandle continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.state = state;
        this.context = context;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Tags 0 to 7 are copied as they are. Any other value, including a negative one, becomes
        // 8, which invokeSuspend handles in its default branch just as it would the original.
        int i = this.tag;
        Context context = this.context;
        ObservableState state = this.state;
        switch (i) {
            case 0:
                return new ToastEffect(state, context, continuation, 0);
            case 1:
                return new ToastEffect(state, context, continuation, 1);
            case 2:
                return new ToastEffect(state, context, continuation, 2);
            case 3:
                return new ToastEffect(state, context, continuation, 3);
            case 4:
                return new ToastEffect(state, context, continuation, 4);
            case 5:
                return new ToastEffect(state, context, continuation, 5);
            case 6:
                return new ToastEffect(state, context, continuation, 6);
            case 7:
                return new ToastEffect(state, context, continuation, 7);
            default:
                return new ToastEffect(state, context, continuation, 8);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0: {
                // create ignores the CoroutineScope argument and passes on only the continuation.
                // invoke returns Unit whatever invokeSuspend yields.
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToastEffect effect = (ToastEffect) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = UnitValue.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    // The tag selects which kind of state value is shown as a toast and whether it is cleared afterwards.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.tag) {
            case 0: {
                // The result check runs before any state is read, so a check that throws stops the
                // toast.
                ResultChecks.throwIfFailure(result);
                ObservableState state = this.state;
                String value = (String) state.getValue();
                if (value != null) {
                    Toast.makeText(this.context, value, Toast.LENGTH_LONG).show();
                    // Clearing to null after showing means the next run finds nothing and shows no
                    // second toast for the same message. A null value skips both steps.
                    state.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultChecks.throwIfFailure(result);
                ObservableState state = this.state;
                String value = (String) state.getValue();
                if (value != null) {
                    Toast.makeText(this.context, value, Toast.LENGTH_LONG).show();
                    state.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultChecks.throwIfFailure(result);
                ObservableState state = this.state;
                String value = (String) state.getValue();
                if (value != null) {
                    Toast.makeText(this.context, value, Toast.LENGTH_LONG).show();
                    state.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ResultChecks.throwIfFailure(result);
                ObservableState state = this.state;
                // A resource id paired with an optional format argument.
                ValuePair value = (ValuePair) state.getValue();
                if (value != null) {
                    // Example: a pair (id, null) uses getString(id), while (id, "5") uses
                    // getString(id, "5"), which fills the resource's format placeholder.
                    int resId = ((Number) value.first).intValue();
                    String formatArg = (String) value.second;
                    Context context = this.context;
                    String message;
                    if (formatArg != null) {
                        message = context.getString(resId, formatArg);
                    } else {
                        message = context.getString(resId);
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    // The state is cleared only after the message is built and shown, so a missing
                    // resource id throws before the state is touched.
                    state.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ResultChecks.throwIfFailure(result);
                // Unlike tags 0 to 3, the value is left in place, so each further run shows the
                // same text again while it stays set.
                String value = (String) this.state.getValue();
                if (value != null) {
                    Toast.makeText(this.context, value, Toast.LENGTH_LONG).show();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ResultChecks.throwIfFailure(result);
                // The state value itself must be non-null, because it is dereferenced without a
                // check; only the success text may be null. Success messages use the short
                // duration and errors the long one.
                String success = ((FiatTransferUiState) this.state.getValue()).getSuccess();
                if (success != null) {
                    Toast.makeText(this.context, success, Toast.LENGTH_SHORT).show();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ResultChecks.throwIfFailure(result);
                String error = ((FiatTransferUiState) this.state.getValue()).getError();
                if (error != null) {
                    Toast.makeText(this.context, error, Toast.LENGTH_LONG).show();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ResultChecks.throwIfFailure(result);
                // Reads success and error as public fields of AssetDetailState rather than through
                // getters, under the same rules as tags 5 and 6.
                String success = ((AssetDetailState) this.state.getValue()).success;
                if (success != null) {
                    Toast.makeText(this.context, success, Toast.LENGTH_SHORT).show();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ResultChecks.throwIfFailure(result);
                // Covers tag 8 and any other value not listed above, including those that create
                // maps to 8.
                String error = ((AssetDetailState) this.state.getValue()).error;
                if (error != null) {
                    Toast.makeText(this.context, error, Toast.LENGTH_LONG).show();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
