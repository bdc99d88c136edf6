// Stand-in for Compose foundation's RecordingInputConnection under R8's name o0.r_2: closeConnection() ends it;
// a(command) = addEditCommandWithBatch, the edit kept in the batch of edits it reports (editCommands).
package o0

open class r_2 {
    @JvmField var closed: Boolean = false
    @JvmField val editCommands: MutableList<z2.g_2> = ArrayList()
    fun closeConnection() { closed = true }
    fun a(command: z2.g_2) { editCommands.add(command) }
}
