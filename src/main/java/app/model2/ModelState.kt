package app.model2

/** Where the local GGUF model stands: absent, being downloaded, on disk, or failed. */
sealed class ModelState

object IdleState : ModelState()

data class DownloadingState(val progress: Int, val downloadedBytes: Long, val totalBytes: Long) : ModelState()

data class LoadedState(val modelPath: String) : ModelState()

data class ErrorState(val message: String) : ModelState()
