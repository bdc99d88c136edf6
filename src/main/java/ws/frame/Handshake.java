/*
 * Adds access to the header payload on top of Connection.
 */
package ws.frame;

import impl.Payload;

public interface Handshake extends Connection {
	public abstract Payload getHeaderData();

}
