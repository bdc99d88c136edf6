// Stand-in for WorkManager's generated Room database (androidx.work.impl.WorkDatabase_Impl; WorkManager is not on the class
// path): a RoomDatabase (room-runtime) whose tables the tree queries.
package androidx.work.impl;

public abstract class WorkDatabase_Impl extends androidx.room.RoomDatabase {
}
