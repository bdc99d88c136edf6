/*
 * Connection states the chat manager publishes, with separate kicked and token-expired cases.
 */
package app.chat.model;

public enum ConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, KICKED, TOKEN_EXPIRED
}
