// Stand-in for androidx DataStore's SingleProcessDataStore file under the invented name storage.FileStore: the
// file it produces, and the files of the DataStores active in this process.
package storage

class FileStore(@JvmField val produceFile: () -> Any?) {
    companion object {
        @JvmField val activeFilesLock = Any()
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
    }
}
