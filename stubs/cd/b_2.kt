// Stand-in for Gson's JsonReader under R8's name cd.b_2: the real JsonReader; Y is its lenient flag, q0() the
// next token (JsonToken's position, 1-based: 10 is the end of the document).
package cd

import com.google.gson.stream.JsonReader

class b_2(reader: java.io.Reader) : JsonReader(reader) {
    @Suppress("DEPRECATION")
    var Y: Boolean
        get() = isLenient
        set(value) { isLenient = value }

    fun q0(): Int = peek().ordinal + 1
}
