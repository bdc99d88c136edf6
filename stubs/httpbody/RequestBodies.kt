// Stand-in for OkHttp's RequestBody.create(text, mediaType) under the invented name httpbody.RequestBodies (KycAction 20).
package httpbody

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodies {
    @JvmStatic
    fun create(text: String, mediaType: MediaType?): RequestBody = text.toRequestBody(mediaType)
}
