// Stand-in for Gson's JSON tree under R8's names: uc.f_2 JsonElement, uc.e_2 JsonArray, uc.i_2
// JsonObject are the real Gson classes; R8's member names are extensions here (import uc.*).
package uc

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

typealias f_2 = JsonElement
typealias e_2 = JsonArray
typealias i_2 = JsonObject

/** getAsDouble */
fun JsonElement.a(): Double = asDouble

/** getAsJsonArray */
fun JsonElement.e(): JsonArray = asJsonArray

/** getAsJsonObject */
fun JsonElement.g(): JsonObject = asJsonObject

/** getAsLong */
fun JsonElement.h(): Long = asLong

/** getAsString */
fun JsonElement.k(): String = asString

/** the elements */
val JsonArray.W: List<JsonElement> get() = asList()

/** get(index) */
fun JsonArray.l(index: Int): JsonElement = get(index)

/** the members */
val JsonObject.W: Map<String, JsonElement> get() = asMap()

/** get(name), null when absent */
fun JsonObject.l(name: String): JsonElement? = get(name)
