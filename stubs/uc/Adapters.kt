// Stand-ins for Gson's TypeAdapter (k_2: a reads a value, handed on to the real adapter) and its JSON parse failure
// (g_2: a JsonParseException with a message and R8's merge tag) under R8's names in uc.
package uc

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader

class k_2(@JvmField val real: TypeAdapter<*>) {
    fun a(reader: JsonReader): Any? = real.read(reader)
}

class g_2(message: String, @JvmField val kind: Int) : com.google.gson.JsonParseException(message)
