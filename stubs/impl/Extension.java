// Stand-in for a WebSocket library's protocol extension type (permessage-deflate and the like; a frame's
// getExtension) under the invented name the files use; no member of it is called.
package impl;

public interface Extension {
}
