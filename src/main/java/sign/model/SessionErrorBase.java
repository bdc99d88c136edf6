/*
 * Abstract subtype of ChatUtilsKt that adds no members of its own.
 */
package sign.model;

import app.chat2.ChatUtilsKt;

public abstract class SessionErrorBase extends ChatUtilsKt {
}
