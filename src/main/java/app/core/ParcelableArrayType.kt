/*
 * Describes a navigation argument type for nullable arrays of a Parcelable class, stored in a
 * Bundle. The array class is worked out once when the type is built, and writing, naming, equality
 * and hashing all rely on it. Reading uses bundle.get, writing uses putParcelableArray, and
 * default values are rejected.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable

/**
 * The true passed to the superclass marks the type as nullable.
 */
class ParcelableArrayType<D : Parcelable>(type: Class<D>) :
    NullableType<Array<D>?>(true) {
    /**
     * The element class is checked before the array class name is built, so a non-Parcelable class
     * fails with IllegalArgumentException.
     */
    val arrayClass: Class<out Array<D>> =
        if (Parcelable::class.java.isAssignableFrom(type)) {
            try {
                // The array class is looked up by its JVM name; for an element class a.Foo the
                // name is "[La.Foo;".
                @Suppress("UNCHECKED_CAST")
                Class.forName("[L${type.getName()};") as Class<out Array<D>>
            } catch (e: ClassNotFoundException) {
                // A lookup failure is rethrown as an unchecked RuntimeException.
                throw RuntimeException(e)
            }
        } else {
            throw IllegalArgumentException("$type does not implement Parcelable.")
        }
    /**
     * The name reported is the array class name, not the element class name.
     */
    override fun typeName(): String {
        return arrayClass.getName()
    }

    /**
     * Any request for a default value throws.
     */
    override fun defaultValue(name: String): Array<D>? {
        throw UnsupportedOperationException(
            "Arrays don't support default values."
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun readValue(key: String, bundle: Bundle): Array<D>? {
        // A missing key, or a null stored under it, gives null.
        return bundle.get(key) as Array<D>?
    }

    override fun writeValue(bundle: Bundle, key: String, value: Array<D>?) {
        // The cast check throws ClassCastException for an array of the wrong runtime type; null
        // passes it.
        arrayClass.cast(value)
        bundle.putParcelableArray(key, value)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Two instances are equal when they resolve to the same array class, in line with
        // hashCode.
        return o is ParcelableArrayType<*> && arrayClass == o.arrayClass
    }

    override fun valuesEqual(left: Array<D>?, right: Array<D>?): Boolean {
        // Arrays are compared element by element, and two nulls count as equal.
        return left contentEquals right
    }

    override fun hashCode(): Int {
        // The hash uses only the array class, matching equals.
        return arrayClass.hashCode()
    }
}
