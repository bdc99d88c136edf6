/*
 * Function2 that forwards stored arguments to one of two screen functions and ignores the
 * arguments it is invoked with. The VerifyRequest constructor sets mode 0, which calls
 * SessionScreens.requestSection. The all-String constructor sets mode 1, which calls
 * MeetingUi.meetingScreen. In both modes the three leading strings and the two click actions pass
 * through unchanged. $title, $result and $name are typed Object because each mode stores different
 * types in them.
 */
package app.walletconnect.ui;

import app.voice.MeetingUi;

import functions.ClickAction;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUpdater;

import walletmodel.VerifyRequest;

public final class ContentLambda implements Function2 {
    public final int switching_field;
    public final String $glowLabel;
    public final String $glowName;
    public final String $glowColor;
    public final Object $title;
    public final Object $result;
    public final boolean $approved;
    public final Object $name;
    public final ClickAction $onToggle;
    public final ClickAction $onToggleApproved;

    @Override
    public final Object invoke(Object obj, Object num) {
        switch (this.switching_field) {
            case 0: {
                int flags = ComposerUpdater.updateChangedFlags(1);
                // These casts depend on the mode 0 constructor having stored a VerifyRequest, a
                // VerificationResult and a Function1 in these fields. The click actions must also
                // be Function0 instances at runtime.
                SessionScreens.requestSection(this.$glowLabel, this.$glowName, this.$glowColor, (VerifyRequest) this.$title,
                        (VerificationResult) this.$result, this.$approved, (kotlin.jvm.functions.Function1) this.$name,
                        (kotlin.jvm.functions.Function0) this.$onToggle, (kotlin.jvm.functions.Function0) this.$onToggleApproved);
                break;
            }
            default: {
                int flags = ComposerUpdater.updateChangedFlags(1);
                // meetingScreen takes the boolean right after the three leading strings, before
                // the three stored in $title, $result and $name. requestSection instead takes it
                // after the request and result.
                MeetingUi.INSTANCE.meetingScreen(this.$glowLabel, this.$glowName, this.$glowColor, this.$approved, (String) this.$title,
                        (String) this.$result, (String) this.$name, (kotlin.jvm.functions.Function0) this.$onToggle,
                        (kotlin.jvm.functions.Function0) this.$onToggleApproved);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ContentLambda(String str, String str2, String str3, VerifyRequest verifyRequest, VerificationResult verificationResult, boolean z, Function1 function1, ClickAction clickAction, ClickAction clickAction2, int i) {
        this.switching_field = 0;
        this.$glowLabel = str;
        this.$glowName = str2;
        this.$glowColor = str3;
        this.$title = verifyRequest;
        this.$result = verificationResult;
        this.$approved = z;
        this.$name = function1;
        this.$onToggle = clickAction;
        this.$onToggleApproved = clickAction2;
    }

    /**
     * Mode 1 stores Strings in $title, $result and $name, which is why those fields are typed
     * Object.
     */
    public ContentLambda(String str, String str2, String str3, boolean z, String str4, String str5, String str6, ClickAction clickAction, ClickAction clickAction2, int i) {
        this.switching_field = 1;
        this.$glowLabel = str;
        this.$glowName = str2;
        this.$glowColor = str3;
        this.$approved = z;
        this.$title = str4;
        this.$result = str5;
        this.$name = str6;
        this.$onToggle = clickAction;
        this.$onToggleApproved = clickAction2;
    }
}
