// Stand-in for androidx.collection's MutableObjectList under the invented name chats.ChatMessage2: the
// active interactions SwitchingCollector kind 2 keeps (add, remove, its backing array and size).
package chats

class ChatMessage2 {
    var content: Array<Any?> = arrayOfNulls(16)
        private set
    var size: Int = 0
        private set

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}
