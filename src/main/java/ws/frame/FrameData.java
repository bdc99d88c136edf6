/*
 * Adds raw bytes and a one-byte type to Connection.
 */
package ws.frame;

public interface FrameData extends Connection {
	byte[] getData();
	byte getType();
}
