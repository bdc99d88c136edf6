/*
 * Deep-link action that carries a single URL string.
 */
package app.chat.model

import deeplink.DeepLinkAction

data class OpenWebUrl(val url: String) : DeepLinkAction()
