// Stand-in for a WebSocket library's buffer allocator type (a frame's getAllocator) under the invented
// name the files use; no member of it is called.
package impl;

public interface Allocator {
}
