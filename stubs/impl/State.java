// Stand-in for a WebSocket library's connection state (a frame's getState) under the invented name the
// files use; no member of it is called.
package impl;

public interface State {
}
