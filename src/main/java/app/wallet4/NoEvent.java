/*
 * A field-free ChatComponents subtype with one shared instance kept in INSTANCE.
 */
package app.wallet4;

public final class NoEvent extends ChatComponents {
    public static final NoEvent INSTANCE = new NoEvent();
}
