// DataStore's DataMigration (the real androidx.datastore class) and its initializer API under invented
// names: AbstractDelegate.invokeAllSuspend is DataMigrationInitializer.runMigrations, and DataUpdater is
// the update handle it runs them in (the real InitializerApi is internal to DataStore).
package store

typealias Migration<T> = androidx.datastore.core.DataMigration<T>

interface DataUpdater<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
