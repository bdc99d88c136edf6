/*
 * Carries the outcome of a backup attempt: a success flag, a message and an optional payload.
 */
package app.wallet5

data class BackupResult(
    val success: Boolean,
    val message: String,
    val backupPayload: String? = null
)
