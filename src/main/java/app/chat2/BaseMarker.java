/*
 * Declares an abstract class with no members or behaviour of its own.
 */
package app.chat2;

public abstract class BaseMarker {
}
