/*
 * Parameterless click handler whose switchIndex selects how it reads state and what it passes to
 * callback. The state's type depends on the index: a String for 0 and 5 to 9, an
 * AssetDetailUiState for 2 to 4, and a flag that 1 and the default set to Boolean.FALSE. The index
 * and the state must be paired correctly at construction, or the cast throws ClassCastException.
 */
package app.earn;

import app.wallet.AssetDetailUiState;

import collections.CollectionUtilsKt;

import core.Unit;

import functions.Function0;
import functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;

import app.navigation.ReceiveRoute;

import runtime.MutableState;
import runtime.ReadableState;

import strings.DoubleParser;
import strings.StringUtils;
import strings.StringUtils2;

public final class EarnInputAction implements Function0 {
    public final int switchIndex;
    public final Function1 callback;
    public final MutableState state;

    /**
     * This two-argument form always uses index 0.
     */
    public EarnInputAction(MutableState mutableState, Function1 function1) {
        this.switchIndex = 0;
        this.state = mutableState;
        this.callback = function1;
    }

    public EarnInputAction(Function1 function1, MutableState mutableState, int i) {
        this.switchIndex = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                // "0.5" gives 0.5. An empty or non-numeric string yields null, and then no
                // callback runs.
                Number numberParseOrNull = DoubleParser.parseOrNull((String) this.state.getValue());
                if (numberParseOrNull != null) {
                    double dDoubleValue = numberParseOrNull.doubleValue();
                    this.callback.invoke(Double.valueOf(dDoubleValue));
                }
                return Unit.INSTANCE;
            case 1:
                // The flag is cleared before the callback runs, so the callback sees it already
                // false.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke("xiaoxia");
                return Unit.INSTANCE;
            case 2:
                // Indices 2, 3 and 4 do the same thing: they pass the state's symbol.
                String symbol = ((AssetDetailUiState) this.state.getValue()).symbol;
                this.callback.invoke(symbol);
                return Unit.INSTANCE;
            case 3:
                String symbol2 = ((AssetDetailUiState) this.state.getValue()).symbol;
                this.callback.invoke(symbol2);
                return Unit.INSTANCE;
            case 4:
                String symbol3 = ((AssetDetailUiState) this.state.getValue()).symbol;
                this.callback.invoke(symbol3);
                return Unit.INSTANCE;
            case 5:
                // Leading and trailing whitespace is removed, so "  abc " gives "abc".
                String strTrim = StringUtils.trim((String) this.state.getValue()).toString();
                this.callback.invoke(strTrim);
                return Unit.INSTANCE;
            case 6:
                // The text is split on commas, newlines and semicolons. For example, "123, abc;\n"
                // gives "123", " abc" and "", which trimming and filtering turn into "123" and
                // "abc", and finally "pgold_123" and "abc".
                Iterable iterableSplit$default = (Iterable) StringUtils.split$default((String) this.state.getValue(), new String[]{",", "\n", ";"}, 6);
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSize(iterableSplit$default, 10));
                Iterator it = iterableSplit$default.iterator();
                while (it.hasNext()) {
                    arrayList.add(StringUtils.trim((String) it.next()).toString());
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Pieces that were only whitespace became empty after trimming and are dropped
                    // here. The digit check below therefore never sees an empty string.
                    if (((String) next).length() > 0) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionUtilsKt.collectionSize(arrayList2, 10));
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    String str = (String) it3.next();
                    // Entries made of digits only get the "pgold_" prefix.
                    if (!StringUtils2.startsWith(str, "pgold_", false)) {
                        int i = 0;
                        while (true) {
                            // Reaching the end means every character was a digit.
                            if (i >= str.length()) {
                                str = "pgold_" + str;
                                break;
                            }
                            // The first non-digit ends the check and leaves the entry as it was.
                            if (!Character.isDigit(str.charAt(i))) {
                                if (!StringUtils2.startsWith(str, "0x", false)) {
                                    StringUtils2.startsWith(str, "0X", false);
                                }
                                break;
                            }
                            i++;
                        }
                    }
                    arrayList3.add(str);
                }
                // The callback runs only if at least one entry remains, so ",;\n" triggers
                // nothing.
                if (!arrayList3.isEmpty()) {
                    this.callback.invoke(arrayList3);
                }
                return Unit.INSTANCE;
            case 7:
                String str2 = (String) this.state.getValue();
                this.callback.invoke(str2);
                return Unit.INSTANCE;
            case 8:
                MutableState mutableState = this.state;
                String value = (String) mutableState.getValue();
                // The callback gets the text before it is cleared, and the field is then emptied.
                this.callback.invoke(value);
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 9:
                ReadableState readableState = this.state;
                // Blank input such as "  " is ignored.
                if (!StringUtils.isBlank((String) readableState.getValue())) {
                    String strTrim2 = StringUtils.trim((String) readableState.getValue()).toString();
                    this.callback.invoke(strTrim2);
                }
                return Unit.INSTANCE;
            default:
                // This sets the flag false, then passes the ReceiveRoute path.
                this.state.setValue(Boolean.FALSE);
                String path = ReceiveRoute.INSTANCE.path;
                this.callback.invoke(path);
                return Unit.INSTANCE;
        }
    }
}
