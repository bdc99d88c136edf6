package app.wallet4

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

/** A DisposableEffect's result over a job it launched (ChatLauncher kind 0, ResultHandler kind 1): disposed, it cancels the job. */
class DisposableJob(private val job: Job, @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() = job.cancel()
}
