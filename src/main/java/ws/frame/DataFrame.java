/*
 * Combines FrameData and Handshake without adding members.
 */
package ws.frame;

public interface DataFrame extends FrameData, Handshake{

}
