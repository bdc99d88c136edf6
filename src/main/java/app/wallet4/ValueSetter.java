/*
 * Writes the one argument of invoke into the target state holder, with kind choosing how the value
 * is filtered first. Most kinds store it as given. Others keep only digits and dots, keep only
 * digits, drop strings over a length limit, or first pass the string through a helper. Kinds 2 and
 * 25 expect a Boolean and kind 8 a ConversationInfo; every other kind expects a String, and a
 * wrong type throws ClassCastException at the cast.
 */
package app.wallet4;

import io.openim.android.sdk.models.ConversationInfo;

public final class ValueSetter implements kk.l_2 {
    /**
     * Fixed at construction. Values 0 through 26 have their own cases, and any other value falls
     * to the default, which stores the string unchanged.
     */
    public final int kind;
    /**
     * The only state touched; each invoke replaces its value except where a length limit rejects
     * the input.
     */
    public final z0.v0_2 target;

    public ValueSetter(z0.v0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (kind) {
            case 0: {
                String value = (String) param1;
                // The stored string is the result of ym.k_2.C0(value).toString(), not the raw
                // input.
                String trimmed = ym.k_2.C0(value).toString();
                target.setValue(trimmed);
                break;
            }

            case 1: {
                String value = (String) param1;
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                // Keeps every digit and every dot, so "1,2a.5" becomes "12.5". Repeated dots
                // survive, so "1..2" stays "1..2", and input with no digits or dots stores "".
                // Character.isDigit also accepts digits from other scripts.
                for (int i = 0; i < length; i++) {
                    char character = value.charAt(i);
                    if (Character.isDigit(character) || character == '.') {
                        builder.append(character);
                    }
                }
                String newValue = builder.toString();
                target.setValue(newValue);
                break;
            }

            case 2: {
                Boolean value = (Boolean) param1;
                value.booleanValue();
                target.setValue(value);
                break;
            }

            case 3: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 4: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 5: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 6: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 7: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 8: {
                // Stores the ConversationInfo object as received.
                ConversationInfo value = (ConversationInfo) param1;
                target.setValue(value);
                break;
            }

            case 9: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 10: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 11: {
                String value = (String) param1;
                // The stored value is whatever ChatComponents.extractNumber returns for the input.
                String filtered = ChatComponents.extractNumber(value);
                target.setValue(filtered);
                break;
            }

            case 12: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 13: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 14: {
                String value = (String) param1;
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                // Same filter as kind 1: digits and dots only.
                for (int i = 0; i < length; i++) {
                    char character = value.charAt(i);
                    if (Character.isDigit(character) || character == '.') {
                        builder.append(character);
                    }
                }
                String newValue = builder.toString();
                target.setValue(newValue);
                break;
            }

            case 15: {
                String value = (String) param1;
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                for (int i = 0; i < length; i++) {
                    char character = value.charAt(i);
                    // Unlike kinds 1, 14 and 20, dots are dropped too, so "3.50" becomes "350".
                    if (Character.isDigit(character)) {
                        builder.append(character);
                    }
                }
                String newValue = builder.toString();
                target.setValue(newValue);
                break;
            }

            case 16: {
                String value = (String) param1;
                // Strings longer than 100 characters are ignored and the previous value stays; a
                // string of exactly 100 is stored.
                if (value.length() <= 100) {
                    target.setValue(value);
                }
                return wj.z_2.a;
            }

            case 17: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 18: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 19: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 20: {
                String value = (String) param1;
                StringBuilder builder = new StringBuilder();
                int length = value.length();
                for (int i = 0; i < length; i++) {
                    char character = value.charAt(i);
                    if (Character.isDigit(character) || character == '.') {
                        builder.append(character);
                    }
                }
                String newValue = builder.toString();
                target.setValue(newValue);
                break;
            }

            case 21: {
                String value = (String) param1;
                // A 21-character string is ignored here, while 20 or fewer are stored; kinds 22
                // and 24 apply the same limit.
                if (value.length() <= 20) {
                    target.setValue(value);
                }
                return wj.z_2.a;
            }

            case 22: {
                String value = (String) param1;
                if (value.length() <= 20) {
                    target.setValue(value);
                }
                return wj.z_2.a;
            }

            case 23: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }

            case 24: {
                String value = (String) param1;
                if (value.length() <= 20) {
                    target.setValue(value);
                }
                return wj.z_2.a;
            }

            case 25: {
                Boolean value = (Boolean) param1;
                value.booleanValue();
                target.setValue(value);
                break;
            }

            case 26: {
                String value = (String) param1;
                // The stored value is the result of ym.k_2.A0 with 16 and the input.
                String truncated = ym.k_2.A0(16, value);
                target.setValue(truncated);
                break;
            }

            // Catches every kind above 26 as well as any negative kind.
            default: {
                String value = (String) param1;
                target.setValue(value);
                break;
            }
        }

        // Every case that breaks ends here with the same constant the early returns use.
        return wj.z_2.a;
    }
}
