// Stand-in for a library's start/stop lifecycle type (what a closeable scheduled executor also is)
// under the invented name the files use; no member of it is called.
package util.cache;

public interface Lifecycle {
}
