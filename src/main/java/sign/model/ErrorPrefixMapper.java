/*
 * A single Function1 whose behavior depends on kind: it converts its argument, passes the result
 * to callback and returns Unit. Kinds 0 to 2 wrap a Throwable in ErrorResult, 3 and 4 pass a
 * FriendItem's address, 5 passes the result of ChatComponents.extractNumber, and 6 to 10 and every
 * other value put a fixed segment ending in a slash in front of a string.
 */
package sign.model;

import app.wallet4.ChatComponents;
import app.wallet4.FriendItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorPrefixMapper implements Function1 {
    /**
     * Values outside 0 to 10 all fall to the internal_transfer prefix, so an unexpected kind is
     * never rejected.
     */
    public final int kind;
    /**
     * Whatever this returns is discarded, and Unit is returned instead.
     */
    public final Function1 callback;

    public ErrorPrefixMapper(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit2 = Unit.INSTANCE;
                // The argument must be a Throwable; any other type throws ClassCastException
                // before the callback runs.
                ErrorResult errorResult = new ErrorResult((Throwable) obj);
                this.callback.invoke(errorResult);
                return unit2;
            case 1:
                Unit unit3 = Unit.INSTANCE;
                ErrorResult errorResult2 = new ErrorResult((Throwable) obj);
                this.callback.invoke(errorResult2);
                return unit3;
            case 2:
                Unit unit4 = Unit.INSTANCE;
                ErrorResult errorResult3 = new ErrorResult((Throwable) obj);
                this.callback.invoke(errorResult3);
                return unit4;
            case 3:
                Unit unit5 = Unit.INSTANCE;
                // A null FriendItem throws NullPointerException here, so the callback is not
                // invoked.
                String str = ((FriendItem) obj).address;
                this.callback.invoke(str);
                return unit5;
            case 4:
                Unit unit6 = Unit.INSTANCE;
                String str2 = ((FriendItem) obj).address;
                this.callback.invoke(str2);
                return unit6;
            case 5:
                Unit unit7 = Unit.INSTANCE;
                String extractNumber = ChatComponents.extractNumber((String) obj);
                this.callback.invoke(extractNumber);
                return unit7;
            case 6:
                Unit unit8 = Unit.INSTANCE;
                // Example: an argument of "42" gives "fiat_transfer/42", while a null argument
                // makes concat throw NullPointerException.
                String concat = "fiat_transfer/".concat((String) obj);
                this.callback.invoke(concat);
                return unit8;
            case 7:
                Unit unit9 = Unit.INSTANCE;
                String concat2 = "c2c_transfer/".concat((String) obj);
                this.callback.invoke(concat2);
                return unit9;
            case 8:
                Unit unit10 = Unit.INSTANCE;
                String concat3 = "tx_history/".concat((String) obj);
                this.callback.invoke(concat3);
                return unit10;
            case 9:
                Unit unit11 = Unit.INSTANCE;
                String concat4 = "deposit/".concat((String) obj);
                this.callback.invoke(concat4);
                return unit11;
            case 10:
                Unit unit12 = Unit.INSTANCE;
                String concat5 = "withdraw/".concat((String) obj);
                this.callback.invoke(concat5);
                return unit12;
            default:
                Unit unit13 = Unit.INSTANCE;
                String concat6 = "internal_transfer/".concat((String) obj);
                this.callback.invoke(concat6);
                return unit13;
        }
    }
}
