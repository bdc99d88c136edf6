package app.chat

import android.net.Uri

/**
 * The dApp browser's screens and the rules they share.
 */
object DappScreens {

    /**
     * Whether the browser may load [url] (a page or one of its subresources): https anywhere,
     * plain http only on this device (localhost), and the page-local schemes about:, data: and
     * blob:. Everything else (other http hosts, file:, content:, intent:, javascript:) is refused.
     */
    @JvmStatic
    fun isAllowedUrl(url: String): Boolean {
        val uri = Uri.parse(url.trim())
        return when (uri.scheme?.lowercase()) {
            "https" -> !uri.host.isNullOrEmpty()
            "http" -> uri.host.equals("localhost", ignoreCase = true) || uri.host == "127.0.0.1"
            "about", "data", "blob" -> true
            else -> false
        }
    }
}
