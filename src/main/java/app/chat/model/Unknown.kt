/*
 * Deep-link action that holds only a raw string with no parsed fields.
 */
package app.chat.model

import deeplink.DeepLinkAction

data class Unknown(val raw: String) : DeepLinkAction()
