// Stand-in for kotlin-reflect's storage-managed lazy value under the invented name
// storage.LazyStoredValue: computes its value on first read and keeps it.
package storage

class LazyStoredValue(@JvmField val storage: Any?, compute: () -> Any?) {
    val value: Any? by lazy(compute)
}
