// Stand-in for a job runner named only by CoroutineTask kind 8 (JobRunner.execute(runner)): it runs
// the job's block once.
package jobs

open class JobRunner(private val block: () -> Unit) {
    companion object {
        @JvmStatic
        fun execute(runner: JobRunner) = runner.block()
    }
}
