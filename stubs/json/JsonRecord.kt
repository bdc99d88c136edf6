// Stand-in for Gson's JsonElement and JsonObject under the invented names json.JsonValue and
// json.JsonRecord: a parsed JSON value (as a string, an int, an object) and an object's fields.
package json

import com.google.gson.JsonElement
import com.google.gson.JsonObject

open class JsonValue(@JvmField val real: JsonElement) {
    fun asString(): String? = if (real.isJsonPrimitive) real.asString else null
    fun asInt(): Int? = if (real.isJsonPrimitive) real.asInt else null
    /** The value as an object; throws IllegalStateException when it is none. */
    fun asRecord(): JsonRecord = JsonRecord(real.asJsonObject)

    companion object {
        @JvmStatic
        fun of(element: JsonElement?): JsonValue? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> JsonRecord(element.asJsonObject)
            else -> JsonValue(element)
        }
    }
}

class JsonRecord(real: JsonObject) : JsonValue(real) {
    /** The field [name], or null when it is absent or JSON null. */
    fun field(name: String): JsonValue? = of((real as JsonObject).get(name))
}
