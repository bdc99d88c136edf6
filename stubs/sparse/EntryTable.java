// Stand-in for Jetpack Compose ui's pointer-id table (the hit path's LongSparseArray of changes) under the
// invented name sparse.EntryTable: app.core.TypedHolder's kind 2 holds it beside the pointer event.
package sparse;

public final class EntryTable {
}
