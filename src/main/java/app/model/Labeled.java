/*
 * Marker interface combining ItemHolder and ChatMessage2 without adding members.
 */
package app.model;

public interface Labeled extends ItemHolder, ChatMessage2 {
}
