/*
 * Cancels the wrapped Retrofit call whenever invoked, ignoring the given cause.
 */
package app.im

/** 协程取消时取消对应的请求 **/
class JobCanceller(private val job: retrofit2.Call<*>) : kotlin.jvm.functions.Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        job.cancel()
    }
}
