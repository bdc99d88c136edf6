// Stand-in for a string key under the invented name app.chat.key.ChatStateFactoryKey
// (ReflectiveAccessor.toLowerCaseKey keys an enum by its lower-case name).
package app.chat.key

data class ChatStateFactoryKey(val name: String) {
    override fun toString(): String = name
}
