// Stand-in for Compose's SnapshotStateList (Jetpack Compose runtime) under R8's name j1.q_2: the stand-in's
// state list, by alias (the dialog host's list of entries whose dialog is being disposed).
package j1

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
