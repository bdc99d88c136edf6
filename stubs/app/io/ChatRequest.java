// Stand-in for a library's byte sink (the downstream of a byte-array sink) under the invented name the
// files use; no member of it is called.
package app.io;

public interface ChatRequest {
}
