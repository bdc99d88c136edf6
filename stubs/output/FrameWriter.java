// Stand-in for a WebSocket library's frame output (what a frame is written to) under the invented name the
// files use; no member of it is called.
package output;

public interface FrameWriter {
}
