/*
 * Packs many one-argument setters into one l_2 class. Kind selects a case, and nearly every case
 * casts its argument, optionally filters it and writes it into the shared v0_2 holder text. Kinds
 * 0, 20, 24 and 25 store Booleans and kind 6 stores a Float. Kind 3 reads the holder instead of
 * writing it, kind 15 wraps it, and the rest store Strings. Callers must pair each kind with an
 * argument of the matching type, because each cast throws ClassCastException otherwise.
 */
package account.settings;

import app.chat.MessageItemContent;
import announcement.ItemsComparator;
import app.items.ItemKeyLambda;
import app.keys.MessageKeyLambda;
import app.voice.RoomDisposableEffect;
import app.wallet4.AgentChatState;

import java.util.List;

import kk.l_2;

import wj.z_2;

import z0.v0_2;

public final class StateUpdater implements l_2 {
    public final int kind;
    /**
     * The single holder every kind acts on. Its value type differs by kind, so one instance serves
     * only kinds that agree on that type.
     */
    public final v0_2 text;

    public StateUpdater(v0_2 text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 1, 2, 4, 5, 7 to 14, 16 to 18, 21 and 23 are identical string stores, so changing
        // one does not change the others.
        switch (kind) {
            case 0:
                {
                    Boolean value = (Boolean) p0;
                    text.setValue(value);
                    return z_2.a;
                }

            case 1:
                text.setValue((String) p0);
                return z_2.a;

            case 2:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 3:
                {
                    f0.g_2 listScope = (f0.g_2) p0;
                    // Reads the list once, so the count and the three per-item callbacks built
                    // below all see the same list. Here text must hold an AgentChatState, not a
                    // String.
                    List messages = ((AgentChatState) text.getValue()).messages;
                    MessageKeyLambda messageKey = new MessageKeyLambda(2);
                    int size = messages.size();
                    ItemKeyLambda itemKey = new ItemKeyLambda(9, messageKey, messages);
                    ItemsComparator contentType = new ItemsComparator(messages, 25);
                    MessageItemContent itemContent = new MessageItemContent(messages, 5);
                    // Hands o the count followed by the key, content-type and wrapped item-content
                    // callbacks, all built from messages.
                    listScope.o(size, itemKey, contentType, new h1.h_2(true, -632812321, itemContent));
                    return z_2.a;
                }

            case 4:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 5:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 6:
                {
                    // the width is kept in the upper 32 bits of the packed size
                    Float width = (float) (int) (((g3.l_2) p0).a >> 32);
                    text.setValue(width);
                    return z_2.a;
                }

            case 7:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 8:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 9:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 10:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 11:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 12:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 13:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 14:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 15:
                // Unlike every other kind, this returns a new RoomDisposableEffect over text
                // instead of z_2.a, and it leaves text unchanged.
                return new RoomDisposableEffect(text);

            case 16:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 17:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 18:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 19:
                {
                    String it = (String) p0;
                    // Kinds 19 and 22 store the toString() of ym.k_2.C0 applied to the input,
                    // rather than the input itself.
                    String trimmed = ym.k_2.C0(it).toString();
                    text.setValue(trimmed);
                    return z_2.a;
                }

            case 20:
                {
                    // Kinds 0, 20, 24 and 25 are identical Boolean stores. A null argument is
                    // stored as null, not false.
                    Boolean value = (Boolean) p0;
                    text.setValue(value);
                    return z_2.a;
                }

            case 21:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 22:
                {
                    String it = (String) p0;
                    String trimmed = ym.k_2.C0(it).toString();
                    text.setValue(trimmed);
                    return z_2.a;
                }

            case 23:
                {
                    String it = (String) p0;
                    text.setValue(it);
                    return z_2.a;
                }

            case 24:
                {
                    Boolean value = (Boolean) p0;
                    text.setValue(value);
                    return z_2.a;
                }

            case 25:
                {
                    Boolean value = (Boolean) p0;
                    text.setValue(value);
                    return z_2.a;
                }

            case 26:
                {
                    // keep digits and the decimal point only
                    String it = (String) p0;
                    // Several points survive, so "1.2.3a" becomes "1.2.3". Character.isDigit also
                    // accepts non-ASCII Unicode digits, which are kept as they are.
                    StringBuilder stringBuilder = new StringBuilder();
                    // A null input throws NullPointerException at it.length(), as it also does in
                    // kinds 27 and 28.
                    int length = it.length();
                    for (int i = 0; i < length; i++) {
                        char ch = it.charAt(i);
                        if (Character.isDigit(ch) || ch == '.') {
                            stringBuilder.append(ch);
                        }
                    }
                    String digits = stringBuilder.toString();
                    text.setValue(digits);
                    return z_2.a;
                }

            case 27:
                {
                    String it = (String) p0;
                    // Keeps only digits, so "12-34 ab" becomes "1234". It then passes 8 and that
                    // string to ym.k_2.A0 and stores the result.
                    StringBuilder stringBuilder = new StringBuilder();
                    int length = it.length();
                    for (int i = 0; i < length; i++) {
                        char ch = it.charAt(i);
                        if (Character.isDigit(ch)) {
                            stringBuilder.append(ch);
                        }
                    }
                    String digits = ym.k_2.A0(8, stringBuilder.toString());
                    text.setValue(digits);
                    return z_2.a;
                }

            case 28:
                {
                    String it = (String) p0;
                    StringBuilder stringBuilder = new StringBuilder();
                    int length = it.length();
                    for (int i = 0; i < length; i++) {
                        char ch = it.charAt(i);
                        if (Character.isDigit(ch)) {
                            stringBuilder.append(ch);
                        }
                    }
                    // Uses the same digit filter as kind 27, but A0 is given 3 instead of 8.
                    String digits = ym.k_2.A0(3, stringBuilder.toString());
                    text.setValue(digits);
                    return z_2.a;
                }

            default:
                {
                    String it = (String) p0;
                    // Any kind outside 0 to 28, including negatives, lands here. The raw string
                    // goes to A0 with 40, with no filtering.
                    String limited = ym.k_2.A0(40, it);
                    text.setValue(limited);
                    return z_2.a;
                }
        }
    }
}
