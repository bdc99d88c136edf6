// Stand-in for kotlin-reflect's JavaTypeAttributes (the erasure attributes of a Java type) under R8's name nl.a_2:
// flexibility, whether the type is raw, e = the type parameters already visited on the way (null when none),
// the default type an erasure falls back to; a(attributes, flexibility, raw, visited, defaultType, mask) =
// copy, each value whose mask bit is set (2, 4, 16, 32) kept from the attributes. attributes.TypeAttributes (the
// project's JavaTypeAttributes, as app.support.MiscUtils makes it) is one.
package nl;

import java.util.Objects;
import java.util.Set;

public class a_2 {
    public final int flexibility;
    public final boolean isRaw;
    public final Set<?> e;
    public final nm.a0_2 defaultType;

    public a_2(int flexibility, boolean isRaw, Set<?> visitedTypeParameters, nm.a0_2 defaultType) {
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.e = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    public static a_2 a(a_2 attributes, int flexibility, boolean isRaw, Set<?> visitedTypeParameters, nm.a0_2 defaultType, int mask) {
        return new a_2(
                (mask & 2) != 0 ? attributes.flexibility : flexibility,
                (mask & 4) != 0 ? attributes.isRaw : isRaw,
                (mask & 16) != 0 ? attributes.e : visitedTypeParameters,
                (mask & 32) != 0 ? attributes.defaultType : defaultType);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return flexibility == that.flexibility && isRaw == that.isRaw && Objects.equals(e, that.e)
                && Objects.equals(defaultType, that.defaultType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flexibility, isRaw, e, defaultType);
    }
}
