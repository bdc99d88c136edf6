/*
 * Reflection WildcardType built from bound arrays. It keeps either one lower bound with Object as
 * the upper bound, or one upper bound alone, and supplies matching equals, hashCode and string
 * forms.
 */
package app.im;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {

    public final Type lowerBound;

    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Rejected shapes are more than one lower bound or anything other than exactly one upper
        // bound; with a lower bound the upper must be Object.class. Example: upper {Object.class}
        // and lower {Integer.class} stores Integer as the lower bound.
        if (lowerBounds.length > 1) {
            io.g_2.u();
            throw null;
        }
        if (upperBounds.length != 1) {
            io.g_2.u();
            throw null;
        }
        if (lowerBounds.length == 1) {
            lowerBounds[0].getClass();
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                io.g_2.u();
                throw null;
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        TypeUtils.checkNotPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && TypeUtils.wildcardEquals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        return type != null ? new Type[]{type} : TypeUtils.EMPTY_TYPES;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        // A new array on each call, so callers cannot change the stored bound.
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // With no lower bound this gives 1 ^ (upper hash + 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + TypeUtils.typeToString(type);
        }
        Type type2 = this.upperBound;
        // An Object upper bound alone prints "?"; a String upper bound prints "? extends " plus
        // typeToString(String.class).
        return type2 == Object.class ? "?" : "? extends " + TypeUtils.typeToString(type2);
    }
}
