// Stand-in for a WebSocket library's handshake header set (a frame's getHeaders) under the invented name
// the files use; no member of it is called.
package impl;

public interface Headers {
}
