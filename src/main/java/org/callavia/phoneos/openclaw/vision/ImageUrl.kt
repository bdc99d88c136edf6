package org.callavia.phoneos.openclaw.vision

/**
 * An image part's address: an http(s) URL or a data: URL holding the image in base64.
 */
data class ImageUrl(val url: String)
