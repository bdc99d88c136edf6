// Stand-in for a serialization library's field writer under the invented name encoding.EntryWriter,
// as app.ui.CryptoHelpers.putTwoEntries calls it: writes one text value under a numeric key.
package encoding;

public interface EntryWriter {
    void write(int key, String value);
}
