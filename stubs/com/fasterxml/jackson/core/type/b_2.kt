// Stand-in for Coil's RealInterceptorChain, filed by R8 under com.fasterxml.jackson.core.type.b_2:
// b(request) hands the request to the interceptor at index with a chain for the next one; past the
// last interceptor the request is the result (no image engine here: the loaded state holds the
// request, as hi.i0_2 does).
package com.fasterxml.jackson.core.type

class b_2(
    val initialRequest: Any?,
    val interceptors: List<imageloader.Interceptor>,
    val index: Int,
    val request: Any?,
    val size: Any?,
    val events: Any?,
    val isPlaceholderCached: Boolean,
) {
    suspend fun b(request: Any?): Any? {
        (events as? imageloader.LoadEvents)?.record("intercept $index")
        if (index >= interceptors.size) return hi.i0_2.Loaded(request ?: initialRequest!!)
        return interceptors[index].intercept(b_2(initialRequest, interceptors, index + 1, request, size, events, isPlaceholderCached))
    }
}
