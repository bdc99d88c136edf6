/*
 * Represents a parameterized type for reflection: an optional owner, a raw type and type
 * arguments. The constructor checks that an owner is present exactly when the raw Class has an
 * enclosing class. It rejects null arguments and validates each argument through TypeUtils before
 * any field is set. The class keeps its own copy of the argument array and hands out clones, so
 * outside code cannot change it. Equality with any ParameterizedType goes through
 * TypeUtils.typesEqual.
 */
package app.im;

import io.Logger2;

import java.util.Arrays;

public final class ParameterizedTypeImpl implements java.lang.reflect.ParameterizedType {
    public final java.lang.reflect.Type ownerType;
    public final java.lang.reflect.Type rawType;
    public final java.lang.reflect.Type[] typeArguments;

    public ParameterizedTypeImpl(java.lang.reflect.Type type, java.lang.reflect.Type type2, java.lang.reflect.Type... typeArr) {
        // For example, Map.Entry has Map as its enclosing class, so its owner must be non-null,
        // while List has none, so its owner must be null. A mismatch goes to Logger2.fail. This
        // check is skipped when the raw type is not a Class.
        if ((type2 instanceof java.lang.Class) && (type == null) != (((java.lang.Class) type2).getEnclosingClass() == null)) {
            Logger2.fail();
            throw null;
        }
        for (java.lang.reflect.Type type3 : typeArr) {
            // Each element is checked in turn, so a null anywhere in the varargs fails before any
            // field is assigned.
            java.util.Objects.requireNonNull(type3, "typeArgument == null");
            TypeUtils.validateTypeArgument(type3);
        }
        this.ownerType = type;
        this.rawType = type2;
        // Working on a copy means later writes to the caller's array do not change this type.
        this.typeArguments = (java.lang.reflect.Type[]) Arrays.copyOf(typeArr, typeArr.length);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof java.lang.reflect.ParameterizedType) && TypeUtils.typesEqual(this, (java.lang.reflect.ParameterizedType) obj);
    }

    @Override // java.lang.reflect.ParameterizedType
    public final java.lang.reflect.Type[] getActualTypeArguments() {
        return (java.lang.reflect.Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final java.lang.reflect.Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final java.lang.reflect.Type getRawType() {
        return this.rawType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The owner may be null, in which case it contributes 0 to the XOR.
        return Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode() ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        java.lang.reflect.Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        java.lang.reflect.Type type = this.rawType;
        // With no arguments only the raw type is printed, with no empty angle brackets.
        if (length == 0) {
            return TypeUtils.typeToString(type);
        }
        // The capacity is a guess of about 30 characters per type. It only presizes the builder.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(TypeUtils.typeToString(type));
        sb.append("<");
        // The first argument is written without a separator and the rest after ", ", which gives
        // the form Raw<A, B>.
        sb.append(TypeUtils.typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ").append(TypeUtils.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
