/*
 * Connection states in lifecycle order; reordering changes ordinal() and compareTo.
 */
package ws.protocol;

public enum ReadyState {
	NOT_YET_CONNECTED, 
	OPEN, 
	CLOSING, 
	CLOSED
}
