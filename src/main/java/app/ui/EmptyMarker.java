/*
 * Declares a marker interface with no members, so implementing it adds no obligations.
 */
package app.ui;

public interface EmptyMarker {
}
