/*
 * A coroutine body whose work is picked by caseIndex. Indexes 0 to 3 hand a room session, a mode
 * string and three Compose states to MeetingUi.updateParticipantList. The vault case looks up a
 * stored fund password and then either raises a reset flag or shows a biometric prompt. The six
 * slot fields are untyped, and their meaning depends on the case, so create, invoke and
 * invokeSuspend each switch on caseIndex to cast them back. MeetingStateCollector builds instances
 * with indexes 0 to 3 and runs them on the main dispatcher, and every branch of invokeSuspend
 * returns Unit without suspending.
 */
package app.voice;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.room.RoomSession;

import account.settings.FundPasswordResetScreenKt;
import account.settings.FundPasswordVault;

import app.ui.compose.ComposeUiKt;

public final class FundPasswordCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /** Cases 0 to 3 refresh the participant list; case 4 checks the stored fund password. */
    public final int caseIndex;
    /**
     * Holds the RoomSession for indexes 0 to 3 and the FundPasswordVault for the vault case;
     * invokeSuspend casts it back according to caseIndex.
     */
    public final Object target;
    /**
     * In the vault case the prompt is shown only when this is true; for indexes 0 to 3 it is
     * passed through as the first argument of updateParticipantList.
     */
    public final boolean enabled;
    /**
     * Holds the mode string for indexes 0 to 3 and the p4.x_2 activity for the vault case.
     */
    public final Object arg;
    /**
     * In the vault case this is the flag set to true when no password is stored, and it is also
     * handed to the prompt listener. For indexes 0 to 3 it fills the inputPassword position, which
     * MeetingStateCollector fills with its selectedIds.
     */
    public final MutableState state;
    /**
     * Holds onResult in the vault case and fills the errorMessage position otherwise, which
     * MeetingStateCollector fills with connectingState.
     */
    public final Object first;
    /**
     * Holds onCancel in the vault case and fills the isVerifying position otherwise, which
     * MeetingStateCollector fills with listState.
     */
    public final Object second;

    /**
     * Vault-case constructor; it fixes caseIndex at 4, which falls to the default branch of every
     * switch.
     */
    public FundPasswordCheck(FundPasswordVault vault, boolean enabled, p4.x_2 activity,
                      Function1 onResult, Function0 onCancel, MutableState needReset, Continuation completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.caseIndex = 4;
        this.target = vault;
        this.enabled = enabled;
        this.arg = activity;
        this.first = onResult;
        this.second = onCancel;
        this.state = needReset;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                RoomSession presentation = (RoomSession) target;
                String mode = (String) arg;
                MutableState errorMessage = (MutableState) this.first;
                MutableState isVerifying = (MutableState) this.second;
                return new FundPasswordCheck(presentation, enabled, mode, state, errorMessage, isVerifying,
                        completion, 0);
            case 1:
                RoomSession presentation2 = (RoomSession) target;
                String mode2 = (String) arg;
                MutableState errorMessage2 = (MutableState) this.first;
                MutableState isVerifying2 = (MutableState) this.second;
                return new FundPasswordCheck(presentation2, enabled, mode2, state, errorMessage2, isVerifying2,
                        completion, 1);
            case 2:
                RoomSession presentation3 = (RoomSession) target;
                String mode3 = (String) arg;
                MutableState errorMessage3 = (MutableState) this.first;
                MutableState isVerifying3 = (MutableState) this.second;
                return new FundPasswordCheck(presentation3, enabled, mode3, state, errorMessage3, isVerifying3,
                        completion, 2);
            case 3:
                RoomSession presentation4 = (RoomSession) target;
                String mode4 = (String) arg;
                MutableState errorMessage4 = (MutableState) this.first;
                MutableState isVerifying4 = (MutableState) this.second;
                return new FundPasswordCheck(presentation4, enabled, mode4, state, errorMessage4, isVerifying4,
                        completion, 3);
            default:
                FundPasswordVault vault = (FundPasswordVault) target;
                p4.x_2 activity = (p4.x_2) arg;
                Function1 onResult = (Function1) this.first;
                Function0 onCancel = (Function0) this.second;
                return new FundPasswordCheck(vault, enabled, activity, onResult, onCancel, state,
                        completion);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (caseIndex) {
            case 0:
                FundPasswordCheck meetingcheck = (FundPasswordCheck) create((CoroutineScope) value, (Continuation) value2);
                Unit unit = Unit.INSTANCE;
                meetingcheck.invokeSuspend(unit);
                return unit;
            case 1:
                FundPasswordCheck ifcheck = (FundPasswordCheck) create((CoroutineScope) value, (Continuation) value2);
                Unit unit2 = Unit.INSTANCE;
                ifcheck.invokeSuspend(unit2);
                return unit2;
            case 2:
                FundPasswordCheck meetingiii = (FundPasswordCheck) create((CoroutineScope) value, (Continuation) value2);
                Unit meeting = Unit.INSTANCE;
                meetingiii.invokeSuspend(meeting);
                return meeting;
            case 3:
                FundPasswordCheck meetingiv = (FundPasswordCheck) create((CoroutineScope) value, (Continuation) value2);
                Unit unit3 = Unit.INSTANCE;
                meetingiv.invokeSuspend(unit3);
                return unit3;
            default:
                FundPasswordCheck check = (FundPasswordCheck) create((CoroutineScope) value, (Continuation) value2);
                Unit unit4 = Unit.INSTANCE;
                check.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (caseIndex) {
            case 0:
                // A failure passed in as the resume value is rethrown before any state is touched;
                // each branch starts this way.
                ResultKt.throwOnFailure($result);
                String mode = (String) arg;
                MutableState errorMessage = (MutableState) this.first;
                MutableState isVerifying = (MutableState) this.second;
                RoomSession presentation = (RoomSession) target;
                // The argument order differs from the field order: enabled and mode come first,
                // then the three states, and the room session last.
                MeetingUi.updateParticipantList(enabled, mode, state, errorMessage, isVerifying, presentation);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure($result);
                String mode2 = (String) arg;
                MutableState errorMessage2 = (MutableState) this.first;
                MutableState isVerifying2 = (MutableState) this.second;
                RoomSession presentation2 = (RoomSession) target;
                MeetingUi.updateParticipantList(enabled, mode2, state, errorMessage2, isVerifying2, presentation2);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure($result);
                String mode3 = (String) arg;
                MutableState errorMessage3 = (MutableState) this.first;
                MutableState isVerifying3 = (MutableState) this.second;
                RoomSession presentation3 = (RoomSession) target;
                MeetingUi.updateParticipantList(enabled, mode3, state, errorMessage3, isVerifying3, presentation3);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure($result);
                String mode4 = (String) arg;
                MutableState errorMessage4 = (MutableState) this.first;
                MutableState isVerifying4 = (MutableState) this.second;
                RoomSession presentation4 = (RoomSession) target;
                MeetingUi.updateParticipantList(enabled, mode4, state, errorMessage4, isVerifying4, presentation4);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure($result);

                FundPasswordVault vault = (FundPasswordVault) target;
                // getClass throws NullPointerException for a null vault, so the check fails before
                // the preferences are read.
                vault.getClass();
                boolean hasPassword;
                // Any Throwable from opening the preferences or from the lookup is logged and
                // counted as no stored password, so a broken store leads to the reset flag instead
                // of an exception. Example: openPrefs throws, hasPassword becomes false, and the
                // flag in state is set to true.
                try {
                    hasPassword = vault.openPrefs().contains("fund_pwd_ciphertext");
                } catch (Throwable e) {
                    Log.e("FundPasswordVault", "hasStored failed", e);
                    hasPassword = false;
                }
                // Without a stored password (or when disabled) the reset flow is requested instead
                if (!hasPassword || !enabled) {
                    MutableState needReset = state;
                    // The coroutine ends here without calling onResult or onCancel.
                    FundPasswordResetScreenKt.setFlag(needReset, true);
                    return Unit.INSTANCE;
                }

                p4.x_2 activity = (p4.x_2) arg;
                // Same null check for the activity, done only on the prompt path.
                activity.getClass();

                Function1 onResult = (Function1) this.first;
                Function0 onCancel = (Function0) this.second;
                // The listener captures the vault, both callbacks and the same state object (cast
                // to z0.v0_2), so it still holds them after this coroutine has returned.
                com.valtatix.android.internal.common.json_rpc.domain.relay.RelayDispatchLambda listener =
                        new com.valtatix.android.internal.common.json_rpc.domain.relay.RelayDispatchLambda(vault, onResult, onCancel, (z0.v0_2) state);
                // Shows the prompt with a fixed title and subtitle and returns at once; this
                // coroutine does not wait for the user's answer.
                ComposeUiKt.showBiometricPrompt("验证身份", "用于提交资金操作", listener, activity, false);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for indexes 0 to 3, used by create and by MeetingStateCollector; label becomes
     * caseIndex and so picks the branch in every switch. Callers fill the slots differently from
     * what the parameter names suggest, as the field comments show.
     */
    public FundPasswordCheck(RoomSession presentation, boolean role, String mode, MutableState inputPassword, MutableState errorMessage,
                      MutableState isVerifying, Continuation completion, int label) {
        super(2, completion);
        this.caseIndex = label;
        this.target = presentation;
        this.enabled = role;
        this.arg = mode;
        this.state = inputPassword;
        this.first = errorMessage;
        this.second = isVerifying;
    }
}
