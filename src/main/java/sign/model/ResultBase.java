/*
 * Abstract base for results such as Result; it declares no members.
 */
package sign.model;

import app.chat2.ChatUtilsKt;

public abstract class ResultBase extends ChatUtilsKt {
}
