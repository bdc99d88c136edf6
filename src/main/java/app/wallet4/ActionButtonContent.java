/*
 * Supplies the content of a clickable element as a two-argument function, and kind picks one of
 * two nearly identical branches. Each branch takes the composer and an integer of flag bits. When
 * P on the composer returns true, it reuses or builds a FlagLauncher from the stored values and
 * passes it, with a WalletScreens content value, to v0.i4_2.l. Otherwise it calls S. Either way it
 * returns wj.z_2.a.
 */
package app.wallet4;

import app.chat.model.GroupRepository;
import kotlinx.coroutines.CoroutineScope;

public final class ActionButtonContent implements kk.p_2 {
    /**
     * Kind 0 gives FlagLauncher the first argument 1 and shows actionButtonContent. Every other
     * value takes the default branch, which passes 0 and altActionButtonContent.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final GroupRepository session;
    public final String label;
    public final kk.a_2 onClick;
    /**
     * messageState goes into each new FlagLauncher but is not among the values checked for change,
     * so replacing only this state keeps the earlier FlagLauncher.
     */
    public final z0.v0_2 messageState;

    public ActionButtonContent(int i, String str, kk.a_2 clickAction, CoroutineScope coroutineScope, GroupRepository groupRepository, z0.v0_2 mutableState) {
        this.kind = i;
        this.scope = coroutineScope;
        this.session = groupRepository;
        this.label = str;
        this.onClick = clickAction;
        this.messageState = mutableState;
    }

    @Override // kk.p_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                z0.n_2 composer = (z0.n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // P gets bit 0 of the flags and whether the low two bits differ from 2. Flags 3
                // give P(1, true), flags 2 give P(0, false), and flags 6 also give P(0, false).
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    CoroutineScope coroutineScope = this.scope;
                    boolean changed = composer.j(coroutineScope);
                    GroupRepository groupRepository = this.session;
                    boolean changed2 = changed | composer.j(groupRepository);
                    String str = this.label;
                    boolean changed3 = changed2 | composer.h(str);
                    kk.a_2 clickAction = this.onClick;
                    boolean changed4 = changed3 | composer.h(clickAction);
                    Object rememberedValue = composer.M();
                    // A new FlagLauncher is built and stored with j0 only when one of the four
                    // checks returns true or the slot still holds z0.k_2.a. Otherwise the stored
                    // one is reused.
                    if (changed4 || rememberedValue == z0.k_2.a) {
                        // The cast needs onClick to be a Kotlin Function0 at runtime, or it throws
                        // ClassCastException.
                        rememberedValue = new FlagLauncher(1, str, (kotlin.jvm.functions.Function0) clickAction, coroutineScope, groupRepository, this.messageState);
                        composer.j0(rememberedValue);
                    }
                    v0.i4_2.l((kk.a_2) rememberedValue, null, false, null, null, null, WalletScreens.actionButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return wj.z_2.a;
            default:
                z0.n_2 composer2 = (z0.n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    CoroutineScope coroutineScope2 = this.scope;
                    boolean changed5 = composer2.j(coroutineScope2);
                    GroupRepository groupRepository2 = this.session;
                    boolean changed6 = changed5 | composer2.j(groupRepository2);
                    String str2 = this.label;
                    boolean changed7 = changed6 | composer2.h(str2);
                    kk.a_2 clickAction2 = this.onClick;
                    boolean changed8 = changed7 | composer2.h(clickAction2);
                    Object rememberedValue2 = composer2.M();
                    if (changed8 || rememberedValue2 == z0.k_2.a) {
                        rememberedValue2 = new FlagLauncher(0, str2, (kotlin.jvm.functions.Function0) clickAction2, coroutineScope2, groupRepository2, this.messageState);
                        composer2.j0(rememberedValue2);
                    }
                    v0.i4_2.l((kk.a_2) rememberedValue2, null, false, null, null, null, WalletScreens.altActionButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.S();
                }
                return wj.z_2.a;
        }
    }
}
