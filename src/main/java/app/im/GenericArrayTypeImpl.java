/*
 * Represents an array type whose elements are the given component type, for reflection, in two
 * flavours chosen by kind. Kind 0 compares against any GenericArrayType through
 * TypeUtils.typesEqual and prints through TypeUtils.typeToString. Other kinds compare the
 * component types with equals and print the component by itself. Both flavours hash on the
 * component type alone.
 */
package app.im;

import java.lang.reflect.GenericArrayType;

public final class GenericArrayTypeImpl implements java.lang.reflect.GenericArrayType {
	public final int kind;
	public final java.lang.reflect.Type componentType;

	public GenericArrayTypeImpl(int i, java.lang.reflect.Type type) {
		this.kind = i;
		this.componentType = type;
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		switch (this.kind) {
			case 0:
				return (obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj);
			default:
				boolean z = obj instanceof GenericArrayType;
				boolean z2 = false;
				if (z) {
					GenericArrayType genericArrayType = (GenericArrayType) obj;
					// Only the component type counts, so two arrays with equal component types are
					// equal however they were built.
					if (this.componentType.equals(genericArrayType.getGenericComponentType())) {
						z2 = true;
					}
				}
				return z2;
		}
	}

	@Override // java.lang.reflect.GenericArrayType
	public final java.lang.reflect.Type getGenericComponentType() {
		switch (this.kind) {
		  case 0:
			return this.componentType;
		  default:
			return this.componentType;
		}
	}

	@Override // java.lang.Object
	public final int hashCode() {
		switch (this.kind) {
		  case 0:
			// The hash uses only the component type, which keeps equal arrays hashing alike.
			return this.componentType.hashCode();
		  default:
			return this.componentType.hashCode();
		}
	}

	@Override // java.lang.Object
	public final String toString() {
		switch (this.kind) {
			case 0:
				return TypeUtils.typeToString(this.componentType) + "[]";
			default:
				StringBuilder sb = new StringBuilder();
				java.lang.reflect.Type type = this.componentType;
				if (type instanceof java.lang.Class) {
					// getName gives the binary name, so an int[] component prints as "[I[]" rather
					// than "int[][]".
					sb.append(((java.lang.Class) type).getName());
				} else {
					sb.append(((Object) type).toString());
				}
				sb.append("[]");
				return sb.toString();
		}
	}
}
