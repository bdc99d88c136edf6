package app.chat2;

/**
 * The base R8 merged into the chat utilities' class: abstract and empty, extended by the Sign models
 * (sign.model) and the launcher's event handler.
 */
public abstract class ChatUtilsKt {
}
