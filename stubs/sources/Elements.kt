// Stand-ins for kotlin-reflect's Java annotation argument elements under the invented names in sources: an
// enum entry argument (its entry's name) and a literal argument (its value).
package sources

class EnumElement(@JvmField val entry: Entry) {
    class Entry(@JvmField val name: String)
}

class LiteralElement(private val value: Any?) {
    fun value(): Any? = value
}
