/*
 * One content part, holding optional text or an image; Gson writes imageUrl as image_url.
 */
package org.callavia.phoneos.openclaw.vision

import com.google.gson.annotations.SerializedName

data class VisionContent(
    val type: String,
    val text: String? = null,
    @SerializedName("image_url") val imageUrl: ImageUrl? = null
)
