/*
 * Wraps an enum class as a navigation argument type whose string values are matched to its
 * constants by name. The constructor rejects any class that is not an enum, and parsing scans the
 * constants in declaration order, returning the first whose name matches and throwing
 * IllegalArgumentException when none does.
 */
package app.core;

import app.rx.DispatchFunction;
import app.text.StringUtils2;

public final class EnumNavType extends ClassNavType {
    public final Class enumClass;

    public EnumNavType(final Class enumClass) {
        super(enumClass, 0);
        if (enumClass.isEnum()) {
            this.enumClass = enumClass;
            return;
        }
        // For a non-enum class construction never completes: even if failIllegalArgument were to
        // return, the throw that follows ends it before the final field is left unset.
        DispatchFunction.failIllegalArgument(enumClass, " is not an Enum type.");
        throw null;
    }

    @Override
    public final String getName() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum parseValue(final String value) {
        final Class enumClass = this.enumClass;
        final Object[] constants = enumClass.getEnumConstants();
        Enum match = null;
        for (final Object constant : constants) {
            if (StringUtils2.textEquals(((Enum) constant).name(), value, true)) {
                match = (Enum) constant;
                break;
            }
        }
        if (match == null) {
            // The message names the value that was sought and enumClass.getName(), and ends with a
            // period.
            throw new IllegalArgumentException(StringOps.builderOf("Enum value ", value, " not found for type ").append(enumClass.getName())
                    .append('.').toString());
        }
        return match;
    }
}
