// Stand-ins for Retrofit's types under R8's names in et: h_2 the response body Converter (b converts), m the
// Callback (f a response, m a failure), e_2 the Call, j_2 the CompletableFuture a call adapter completes.
package et

interface h_2 {
    fun b(o: Any?): Any?
}

interface e_2

interface m {
    fun f(call: e_2, response: app.im.t0)
    fun m(call: e_2, throwable: Throwable)
}

class j_2 : java.util.concurrent.CompletableFuture<Any?>()
