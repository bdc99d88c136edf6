// Stand-in for OkHttp's DiskLruCache under the invented name cache.DiskCache: files in a directory,
// kept under maxSize (oldest dropped first), with an append-only journal that rewriteJournal
// compacts. CoroutineTask kind 9 is its cleanup task.
package cache

import java.io.File
import okio.BufferedSink
import okio.appendingSink
import okio.buffer
import okio.sink

class DiskCache(@JvmField val directory: File, @JvmField val maxSize: Long) {
    @JvmField var initialized = false
    @JvmField var closed = false
    @JvmField var trimFailed = false
    @JvmField var rebuildFailed = false
    @JvmField var operationCount = 0
    private val journal = File(directory, "journal")
    @JvmField var journalWriter: BufferedSink? = null

    @Synchronized
    fun initialize() {
        if (initialized) return
        directory.mkdirs()
        journalWriter = journal.appendingSink().buffer()
        initialized = true
    }

    private fun entries(): List<File> =
        directory.listFiles()?.filter { it.isFile && it != journal }?.sortedBy { it.lastModified() } ?: emptyList()

    /** Removes the oldest entries until the cache fits in maxSize. */
    @Synchronized
    fun trimToSize() {
        var size = entries().sumOf { it.length() }
        for (entry in entries()) {
            if (size <= maxSize) break
            size -= entry.length()
            entry.delete()
            journalWriter?.writeUtf8("REMOVE ${entry.name}\n")
            operationCount++
        }
        trimFailed = false
    }

    /** Writes a fresh journal with one CLEAN line per entry. */
    @Synchronized
    fun rewriteJournal() {
        journalWriter?.close()
        journal.sink().buffer().use { out -> entries().forEach { out.writeUtf8("CLEAN ${it.name} ${it.length()}\n") } }
        journalWriter = journal.appendingSink().buffer()
        operationCount = 0
        rebuildFailed = false
    }

    @Synchronized
    fun close() {
        journalWriter?.close()
        closed = true
    }
}
