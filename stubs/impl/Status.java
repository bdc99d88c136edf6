// Stand-in for a WebSocket library's close status (a frame's getStatus) under the invented name the files
// use; no member of it is called.
package impl;

public interface Status {
}
