// Stand-in for Google's datatransport event store under the invented name storage.Storage, as the tree's
// app/di2/ComponentFactory hands it on; no member of it is called.
package storage;

public interface Storage {
}
