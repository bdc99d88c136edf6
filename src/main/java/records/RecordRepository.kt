package records

import androidx.compose.runtime.MutableState

/**
 * Keeps [Record]s by key. LockActions' kind 2 clears its reset state and then saves a record here
 * on its scope, handing over the two states the save reports into.
 */
interface RecordRepository {
    suspend fun save(key: String?, record: Record, first: MutableState<*>, second: MutableState<*>)
}
