// Stand-in for OkHttp's RequestBody.create(text, mediaType) under the invented name httpbody.RequestBodies (KycAction 20):
// the real body, as the request builder stand-in (ac.x_2) holds bodies.
package httpbody

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodies {
    @JvmStatic
    fun create(text: String, mediaType: MediaType?): app.http.RequestBody = app.http.RequestBody.of(text.toRequestBody(mediaType))
}
