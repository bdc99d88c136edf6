// Stand-in for androidx.navigation's NavType under the invented name app.core.NullableType: R8's names
// for its members — typeName() = name, readValue(key, bundle) = get(bundle, key), writeValue = put,
// defaultValue = parseValue, valuesEqual compares two values. It does not extend the real NavType:
// inside a NavType subclass the simple name ParcelableArrayType would mean NavType's own nested class.
package app.core

import android.os.Bundle

abstract class NullableType<T>(val isNullableAllowed: Boolean) {
    abstract fun typeName(): String
    abstract fun defaultValue(name: String): T
    abstract fun readValue(key: String, bundle: Bundle): T
    abstract fun writeValue(bundle: Bundle, key: String, value: T)
    open fun valuesEqual(left: T, right: T): Boolean = left == right
}
