/*
 * Holds one UI call with its arguments and replays it when invoked with a composer and an Integer,
 * returning Unit. The kind field is set at construction and picks which of three row or chip
 * functions receives title, enabled and the two untyped slots action and shape. The six-argument
 * constructor takes kind from its last argument; the five-argument one fixes kind at 2.
 */
package app.wallet4;

import app.wallet5.AccountScreens;
import app.wallet.binding.BindWalletScreensKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the target: 0 is SettingRow, 1 is AccountScreens.ListItem, anything else is
 * the option chip (BindWalletScreensKt.BindingChip). action and shape hold different types per kind and are cast in invoke.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final String title;
    public final boolean enabled;
    /**
     * For kinds 0 and 1 this holds a y1.e_2 icon. For any other kind it must be a Function0 click
     * handler, or the default branch throws ClassCastException.
     */
    public final Object action;
    /**
     * Holds a Function1 for kind 0, a Function0 for kind 1 and an l1.r_2 modifier otherwise. A
     * wrong type only shows up when invoke casts it.
     */
    public final Object shape;
    public final int changedFlags;

    /**
     * Meant for kinds 0 and 1, whose branches read action as a y1.e_2. With a kind of 2 or more,
     * invoke would cast the icon to Function0 and throw.
     */
    public ActionLambda(y1.e_2 imageVector, String str, boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.action = imageVector;
        this.title = str;
        this.enabled = z;
        this.shape = function;
        this.changedFlags = i;
    }

    /**
     * obj must be a z0.n_2 and obj2 an Integer. The cast and getClass on obj2 throw
     * NullPointerException on null and ClassCastException on a wrong type before any row is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                y1.e_2 icon = (y1.e_2) this.action;
                Function1 onChange = (Function1) this.shape;
                z0.n_2 composer = (z0.n_2) obj;
                ((Integer) obj2).getClass();
                // Argument order differs from ListItem below: SettingRow takes onChange before the
                // icon, while ListItem takes the icon first.
                ChatComponents.SettingRow(this.title, onChange, icon, this.enabled);
                break;
            }
            case 1: {
                y1.e_2 icon = (y1.e_2) this.action;
                Function0 onClick = (Function0) this.shape;
                z0.n_2 composer2 = (z0.n_2) obj;
                ((Integer) obj2).getClass();
                int flags = z0.b_2.t(this.changedFlags | 1);
                AccountScreens.ListItem(icon, this.title, this.enabled, onClick);
                break;
            }
            default: {
                Function0 onClick = (Function0) this.action;
                l1.r_2 modifier = (l1.r_2) this.shape;
                z0.n_2 composer3 = (z0.n_2) obj;
                ((Integer) obj2).getClass();
                int flags = z0.b_2.t(this.changedFlags | 1);
                BindWalletScreensKt.BindingChip(this.title, this.enabled, onClick, modifier);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Five-argument form for the chip: the click handler goes into action and the modifier into
     * shape, matching the default branch of invoke.
     */
    public ActionLambda(int i, String str, Function0 onClick, l1.r_2 modifier, boolean z) {
        this.kind = 2;
        this.title = str;
        this.enabled = z;
        this.action = onClick;
        this.shape = modifier;
        this.changedFlags = i;
    }
}
