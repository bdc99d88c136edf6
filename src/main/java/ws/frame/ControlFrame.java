/*
 * Combines Heartbeat and Handshake and adds the fin flag.
 */
package ws.frame;

public interface ControlFrame extends Heartbeat, Handshake{

	boolean isFin();

}
