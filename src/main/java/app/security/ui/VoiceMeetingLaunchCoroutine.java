/*
 * Coroutine body with three jobs picked by kind. Kind 1 starts the meeting activity from six
 * strings, kind 0 hands an activity and five state holders to forceDisableFaceUnlock, and kind 2
 * checks biometric status and then prompts or marks a holder. The six argN slots are untyped and
 * mean different things per kind, so create casts them back in the layout each constructor used.
 * invoke makes a fresh copy through create and runs its invokeSuspend once with Unit.
 */
package app.security.ui;

import android.content.Context;
import android.util.Log;

import account.settings.ResultHandler;

import app.voice.MeetingUi;
import app.rx.DispatchFunction;
import app.ui.compose.ComposeUiKt;

import bk.d_2;

import kk.p_2;

import kotlinx.coroutines.CoroutineScope;

import org.callavia.phoneos.social.meeting.VoiceMeetingActivity;

import p4.x_2;

import wj.z_2;

import z0.v0_2;

public final class VoiceMeetingLaunchCoroutine extends dk.i_2 implements p_2 {
    /**
     * For kind 2, arg0 is the activity, arg1 and arg2 are the visible and faceUnlocking holders,
     * arg3 is the callback, and arg4 and arg5 are the two prompt strings; kinds 0 and 1 use arg0
     * to arg5 in constructor order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Context context;
    public final int kind;
    public final Object arg0;

    /**
     * Always kind 2. Parameters go to slots out of order (ok to arg3, c to arg4, n to arg5,
     * visible to arg1, faceUnlocking to arg2), matching the layout invokeSuspend reads.
     */
    public VoiceMeetingLaunchCoroutine(x_2 activity, kk.a_2 ok, Context context, String c, String n, v0_2 visible, v0_2 faceUnlocking, d_2 continuation) {
        super(2, continuation);
        this.kind = 2;
        this.arg0 = activity;
        this.arg3 = ok;
        this.context = context;
        this.arg4 = c;
        this.arg5 = n;
        this.arg1 = visible;
        this.arg2 = faceUnlocking;
    }

    /**
     * Stores slots in parameter order; create uses it for kinds 0 and 1, and a kind outside 0 to 2
     * would later be copied as kind 2 by create.
     */
    public VoiceMeetingLaunchCoroutine(Context context, Object c, Object n, Object name, Object proto, Object code, Object meetingHash, d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.arg0 = c;
        this.arg1 = n;
        this.arg2 = name;
        this.arg3 = proto;
        this.arg4 = code;
        this.arg5 = meetingHash;
    }

    /**
     * Any kind other than 0 or 1 falls through to the kind-2 constructor with slots turned back
     * into its parameter order, so arg3 goes in as ok and lands in arg3 again.
     */
    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (kind) {
            case 0:
                return new VoiceMeetingLaunchCoroutine(context,
                        (x_2) arg0,
                        (v0_2) arg1,
                        (v0_2) arg2,
                        (v0_2) arg3,
                        (v0_2) arg4,
                        (v0_2) arg5,
                        continuation, 0);
            // Each slot is cast to String here, so a non-String value in a kind-1 instance fails
            // with ClassCastException at copy time.
            case 1:
                return new VoiceMeetingLaunchCoroutine(context,
                        (String) arg0,
                        (String) arg1,
                        (String) arg2,
                        (String) arg3,
                        (String) arg4,
                        (String) arg5,
                        continuation, 1);
        }
        return new VoiceMeetingLaunchCoroutine((x_2) arg0, (kk.a_2) arg3, context, (String) arg4, (String) arg5, (v0_2) arg1, (v0_2) arg2, continuation);
    }

    /**
     * All branches match: the copy's invokeSuspend result is discarded and Unit is returned, so
     * the null returned on the unsupported path never reaches the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 1: {
                VoiceMeetingLaunchCoroutine voiceMeetingLaunchCoroutine = (VoiceMeetingLaunchCoroutine) create(scope, continuation);
                kotlin.Unit unit = z_2.a;
                voiceMeetingLaunchCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                VoiceMeetingLaunchCoroutine voiceMeetingLaunchCoroutine = (VoiceMeetingLaunchCoroutine) create(scope, continuation);
                kotlin.Unit unit = z_2.a;
                voiceMeetingLaunchCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                VoiceMeetingLaunchCoroutine voiceMeetingLaunchCoroutine = (VoiceMeetingLaunchCoroutine) create(scope, continuation);
                kotlin.Unit unit = z_2.a;
                voiceMeetingLaunchCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 1:
                wj.a_2.f(obj);
                try {
                    // Reading the static field forces VoiceMeetingActivity's class initialization.
                    int i = VoiceMeetingActivity.classInitMarker;
                    MeetingUi.startMeetingActivity(
                            context,
                            (String) arg0,
                            (String) arg1,
                            (String) arg2,
                            true,
                            (String) arg3,
                            (String) arg4,
                            (String) arg3,
                            (String) arg5
                    );
                } catch (Throwable e) {
                    // The error is logged with its stack. A new Exception is then thrown with a
                    // fixed prefix plus the message, or the simple class name when the message is
                    // null; the original throwable is not attached as cause.
                    Log.e("VoiceMeetingLauncher", "VoiceMeetingActivity.launch threw", e);
                    throw rethrow(new Exception("\u542f\u52a8\u4f1a\u8bae\u9875\u5931\u8d25: "
                            + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName())));
                }
                break;
            case 0:
                wj.a_2.f(obj);
                LockScreens.INSTANCE.forceDisableFaceUnlock(
                        context,
                        (base.BaseActivity) arg0,
                        (v0_2) arg1,
                        (v0_2) arg2,
                        (v0_2) arg3,
                        (v0_2) arg4,
                        (v0_2) arg5
                );
                break;
            default:
                kk.a_2 faceUnlocking2 = (kk.a_2) arg3;
                wj.a_2.f(obj);
                x_2 activity = (x_2) arg0;
                // Without an activity no prompt can be shown, so arg2 is set to true as on a
                // device that cannot prompt; the callback in arg3 runs only from a prompt.
                if (activity != null) {
                    // Ordinal 0 shows the prompt, 1 and 2 set arg2 to true without prompting, and
                    // any other ordinal calls DispatchFunction.failUnsupported and returns null
                    // early.
                    int ordinal = ComposeUiKt.getBiometricStatus(context).ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            ((v0_2) arg2).setValue(Boolean.TRUE);
                        } else {
                            DispatchFunction.failUnsupported();
                            return null;
                        }
                    } else {
                        String s = (String) arg4;
                        String n = (String) arg5;
                        // The prompt result goes to a ResultHandler built from the arg3 callback
                        // and the arg1 holder.
                        ComposeUiKt.authenticate(activity, s, n, new ResultHandler(faceUnlocking2, (v0_2) arg1, 0));
                    }
                } else {
                    ((v0_2) arg2).setValue(Boolean.TRUE);
                }
                break;
        }
        return z_2.a;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked Exception escapes without a throws clause; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
