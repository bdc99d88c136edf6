package deeplink

/**
 * What a scanned or opened link asks for: add a friend, join a group, open a web page, or nothing
 * known (the cases live in app.chat.model).
 */
abstract class DeepLinkAction
