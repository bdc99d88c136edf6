/*
 * Wraps one navigation action as a no-argument function, choosing by caseId which call to make on
 * target. Most case numbers, and any number outside 0 to 28, lead to the same target.p() call;
 * only cases 3, 6, 7, 17 and 21 differ. invoke always returns wj.z_2.a after the chosen call.
 */
package app.navigation;

public final class NavClickAction implements functions.Func0 {
    /**
     * Fixed at construction, so each instance always performs the same action.
     */
    public final int caseId;
    public final a5.o0_2 target;

    public NavClickAction(a5.o0_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: target.p(); break;
            case 1: target.p(); break;
            case 2: target.p(); break;
            // Cases 3, 7, 17 and 21 call the static o with a route, null and 6; cases 17 and 21
            // both target the KYC path.
            case 3: a5.o0_2.o(target, "feedback", null, 6); break;
            case 4: target.p(); break;
            case 5: target.p(); break;
            // target.b() runs only when r, given SocialRoute's path and two false flags, returns
            // true.
            case 6: if (target.r(SocialRoute.INSTANCE.path, false, false)) target.b(); break;
            case 7: a5.o0_2.o(target, ProAiSettingsTab.proAiSettings.path, null, 6); break;
            case 8: target.p(); break;
            case 9: target.p(); break;
            case 10: target.p(); break;
            case 11: target.p(); break;
            case 12: target.p(); break;
            case 13: target.p(); break;
            case 14: target.p(); break;
            case 15: target.p(); break;
            case 16: target.p(); break;
            case 17: a5.o0_2.o(target, KycTab.KYC.path, null, 6); break;
            case 18: target.p(); break;
            case 19: target.p(); break;
            case 20: target.p(); break;
            case 21: a5.o0_2.o(target, KycTab.KYC.path, null, 6); break;
            case 22: target.p(); break;
            case 23: target.p(); break;
            case 24: target.p(); break;
            case 25: target.p(); break;
            case 26: target.p(); break;
            case 27: target.p(); break;
            // Case 28 falls into default, so a caseId of -1 or 29 behaves exactly like 28.
            case 28:
            default:
                target.p();
                break;
        }
        return wj.z_2.a;
    }
}
