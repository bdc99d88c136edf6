// Stand-in for a WebSocket library's frame payload type (getPayload, a handshake's getHeaderData) under the
// invented name the files use; no member of it is called.
package impl;

public interface Payload {
}
