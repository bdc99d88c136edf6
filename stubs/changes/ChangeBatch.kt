// Stand-ins for Jetpack Compose runtime's change list parts under the invented names in changes:
// a batch of recorded changes (ChangeBatch) and the composer's writer of them (ChangeWriter: the
// batch it writes to now, and whether it starts an implicit root).
package changes

class ChangeBatch {
    @JvmField val changes = ArrayList<Any?>()
}

class ChangeWriter {
    @JvmField var changes: ChangeBatch = ChangeBatch()
    @JvmField var implicitRoot: Boolean = false
}
