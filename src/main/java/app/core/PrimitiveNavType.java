/*
 * Implements five primitive navigation argument types in one class, with typeIndex choosing
 * boolean (0), float (1), integer (2), long (3) or string (any other value). getName reports the
 * type name, parseValue turns route text into a value, and put and get write and read that value
 * in a Bundle under a key. isNullableAllowed is passed to the base class unchanged.
 */
package app.core;

import android.os.Bundle;

import app.holder.CloseUtils;
import app.text.StringUtils2;

public final class PrimitiveNavType extends BaseNavType {
    public final int typeIndex;

    public PrimitiveNavType(final boolean isNullableAllowed, final int typeIndex) {
        super(isNullableAllowed);
        this.typeIndex = typeIndex;
        return;
    }

    @Override
    public final Object get(final String key, final Bundle bundle) {
        switch (this.typeIndex) {
            case 0: {
                // get casts whatever the Bundle holds: a missing key yields null, and a value of
                // another type throws ClassCastException.
                return (Boolean)bundle.get(key);
            }
            case 1: {
                final Object nullableFloat = bundle.get(key);
                return (Float)nullableFloat;
            }
            case 2: {
                final Object nullableInt = bundle.get(key);
                return (Integer)nullableInt;
            }
            case 3: {
                final Object nullableLong = bundle.get(key);
                return (Long)nullableLong;
            }
            default: {
                return (String)bundle.get(key);
            }
        }
    }

    @Override
    public final String getName() {
        switch (this.typeIndex) {
            case 0: {
                return "boolean";
            }
            case 1: {
                return "float";
            }
            case 2: {
                return "integer";
            }
            case 3: {
                return "long";
            }
            default: {
                return "string";
            }
        }
    }

    @Override
    public final Object parseValue(final String value) {
        switch (this.typeIndex) {
            case 0: {
                final boolean parsedBoolean;
                // Matching is exact, so text such as "True" or "1" falls to the default branch.
                switch (value) {
                    case "true": {
                        parsedBoolean = true;
                        break;
                    }
                    case "false": {
                        parsedBoolean = false;
                        break;
                    }
                    default: {
                        // Text other than "true" or "false" is passed with this message to u; if
                        // that call returns, parseValue returns null.
                        com.google.firebase.messaging.r_2.u("A boolean NavType only accepts \"true\" or \"false\" values.");

                        return null;
                    }
                }
                return parsedBoolean;
            }
            case 1: {
                // Float.parseFloat accepts forms such as "1.5" or "1e3" and throws
                // NumberFormatException on anything it cannot read.
                return Float.parseFloat(value);
            }
            case 2: {
                final int parsedInt;
                // A "0x" prefix switches to base 16 on the text after it: "0x1F" parses as 31,
                // while "1F" without the prefix throws NumberFormatException.
                if (StringUtils2.startsWith(value, "0x", false)) {
                    final String convertedString = value.substring(2);
                    CloseUtils.checkRadix(16);
                    parsedInt = Integer.parseInt(convertedString, 16);
                }
                else {
                    parsedInt = Integer.parseInt(value);
                }
                return parsedInt;
            }
            case 3: {
                final long parsedLong;
                String formattedString = value;
                // formattedString loses a trailing "L" through dropLast, so "10L" parses as 10.
                if (StringUtils2.endsWith(value, "L", false)) {
                    formattedString = StringOps.dropLast(1, 0, value);
                }
                // The prefix test looks at the original value, but the digits come from
                // formattedString after its first two characters, e.g. "0x10" gives 16.
                if (StringUtils2.startsWith(value, "0x", false)) {
                    final String convertedStringLong = formattedString.substring(2);
                    CloseUtils.checkRadix(16);
                    parsedLong = Long.parseLong(convertedStringLong, 16);
                }
                else {
                    parsedLong = Long.parseLong(formattedString);
                }
                return parsedLong;
            }
            default: {
                // Only the exact text "null" maps to null; any other string is returned as it is.
                if (value.equals("null")) {
                    return null;
                }
                return value;
            }
        }
    }

    @Override
    public final void put(final Bundle bundle, final String key, final Object value) {
        switch (this.typeIndex) {
            case 0: {
                // put unboxes value for boolean and the numeric types, so a null value throws
                // NullPointerException in those branches.
                bundle.putBoolean(key, (boolean)value);
                break;
            }
            case 1: {
                // Any Number is accepted and converted through floatValue, so a Long or Double
                // also fits.
                Number numberValue = (Number)value;
                bundle.putFloat(key, numberValue.floatValue());
                break;
            }
            case 2: {
                // The Number is narrowed by intValue, e.g. a Double 2.9 is stored as 2.
                Number numberValue = (Number)value;
                bundle.putInt(key, numberValue.intValue());
                break;
            }
            case 3: {
                Number numberValue = (Number)value;
                bundle.putLong(key, numberValue.longValue());
                break;
            }
            default: {
                // String values may be null, and putString stores the null under key.
                final String strVal = (String)value;
                bundle.putString(key, strVal);
                break;
            }
        }
    }
}
