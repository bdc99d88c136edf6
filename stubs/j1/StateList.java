// Stand-in for Compose's SnapshotStateList (Jetpack Compose runtime) under R8's name j1.StateList:
// the stand-in's androidx.compose.runtime.snapshots.SnapshotStateList is one, so a state list passes
// under either name (app/wallet4/RemoveItemAction removes from it).
package j1;

public interface StateList<T> extends java.util.List<T> {
}
