/*
 * Builds a callback that turns a scanned or tapped link string into an action and applies it to
 * Compose state supplied by the caller, or launches work in the given scope. The callback first
 * parses the string into AddFriend, JoinGroup, OpenWebUrl or UnknownAction. It then dispatches on
 * that result. Null or blank input does nothing at all.
 */
package app.wallet4

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.chat.model.AddFriend
import app.chat.model.JoinGroup
import app.chat.model.OpenIMManager
import app.chat.model.OpenWebUrl
import app.chat.model.Unknown as UnknownAction
import groups.JoinGroupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.voice.WalletTaskContinuation

internal fun DeepLinkHandler(
    scope: CoroutineScope,
    pendingTarget: MutableState<String?>,
    dialogVisible: MutableState<Boolean>,
    context: Context,
    joinRepository: OpenIMManager,
    errorMessage: MutableState<String?>,
    noticeMessage: MutableState<String?>,
): (String?) -> Unit {
    // The label lets the null-or-blank case leave the whole callback early through return@handler.
    return handler@{ url: String? ->
        val action = url?.takeIf { it.isNotBlank() }?.let { raw ->
            val text = raw.trim().toString()
            // If Uri.parse throws, the trimmed text becomes an UnknownAction and no query
            // parameters are read.
            val uri = text.runCatching { Uri.parse(this) }.getOrNull() ?: return@let UnknownAction(text)
            // A missing or non-numeric inviter_id gives null, which the https invite rule below
            // needs to be non-null.
            val inviterUid = uri.getQueryParameter("inviter_id")?.toLongOrNull()
            val inviteCode = uri.getQueryParameter("invite_code")

            // The scheme is lowercased, so "HTTPS" matches. Hosts are compared as written, which
            // is why both spellings of joinGroup are listed.
            when (uri.scheme?.lowercase()) {
                "http", "https" -> {
                    if (uri.host?.contains("links.example") == true && uri.path?.contains("invite") == true && inviterUid != null) {
                        AddFriend(inviterUid.toString(), inviterUid, inviteCode)
                    } else {
                        OpenWebUrl(text)
                    }
                }

                "probephone" -> when (uri.host) {
                    "addfriend" -> uri.getQueryParameter("uid")
                        ?.let { AddFriend(it, inviterUid, inviteCode) }
                        ?: UnknownAction(text)

                    "joinGroup", "joingroup" -> uri.getQueryParameter("gid")
                        ?.let { JoinGroup(it, inviterUid, inviteCode) }
                        ?: UnknownAction(text)

                    else -> UnknownAction(text)
                }

                else -> UnknownAction(text)
            }
        } ?: return@handler

        // JoinGroup runs in the scope, OpenWebUrl only places the URL in noticeMessage, and
        // UnknownAction sets a fixed unsupported-format error.
        when (action) {
            is AddFriend -> {
                // The target is stored before the dialog flag flips, so the dialog already sees
                // the user id when it opens.
                pendingTarget.value = action.pgoldUserId
                dialogVisible.value = true
                // A null or blank invite code launches nothing, and the friend dialog still opens.
                action.inviteCode
                    ?.takeIf { it.isNotBlank() }
                    ?.let { code -> scope.launch { WalletTaskContinuation(context, code).invoke() } }
            }

            is JoinGroup -> scope.launch { JoinGroupCoroutine(joinRepository, action, errorMessage, context).invoke() }
            is OpenWebUrl -> noticeMessage.value = action.url
            is UnknownAction -> errorMessage.value = "暂不支持的二维码格式"
        }
    }
}
