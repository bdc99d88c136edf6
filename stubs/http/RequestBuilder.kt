// Stand-in for OkHttp's Request.Builder under the invented name http.RequestBuilder (KycAction 20, R8's default-arguments
// form): url, method with its body, the headers builder; httpclient.Request builds the request from it.
package http

import okhttp3.Headers
import okhttp3.RequestBody

class RequestBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    var url: String? = null
    var method = "GET"
    var body: RequestBody? = null
    val headers: Any = Headers.Builder()

    fun url(url: String): RequestBuilder = apply { this.url = url }

    fun method(method: String, body: RequestBody?): RequestBuilder = apply {
        this.method = method
        this.body = body
    }

    fun build(): okhttp3.Request =
        okhttp3.Request.Builder().url(url!!).method(method, body).headers((headers as Headers.Builder).build()).build()
}
