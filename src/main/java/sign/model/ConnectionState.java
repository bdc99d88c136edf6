/*
 * Abstract root of connection states such as ConnectionClosed; it adds no members.
 */
package sign.model;

import app.chat2.ChatUtilsKt;

public abstract class ConnectionState extends ChatUtilsKt {
}
