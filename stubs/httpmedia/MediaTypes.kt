// Stand-in for OkHttp's String.toMediaType() under the invented package httpmedia (KycAction 20).
package httpmedia

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType as okhttpMediaType

fun String.toMediaType(): MediaType = okhttpMediaType()
