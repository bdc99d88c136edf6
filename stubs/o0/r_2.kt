// Stand-in for Compose foundation's RecordingInputConnection under R8's name o0.r_2: closeConnection() ends it.
package o0

open class r_2 {
    @JvmField var closed: Boolean = false
    fun closeConnection() { closed = true }
}
