// Stand-ins for Coil's image loader core under the invented package imageloader: its interceptors
// (each may answer a request or hand it on through the chain) and its event listener (the steps a
// load went through).
package imageloader

/** Answers a request, or hands it on with chain.b(request). */
fun interface Interceptor {
    suspend fun intercept(chain: com.fasterxml.jackson.core.type.b_2): Any?
}

class LoaderCore(val interceptors: List<Interceptor> = emptyList())

class LoadEvents {
    val steps: MutableList<String> = ArrayList()

    fun record(step: String) { steps.add(step) }
}
