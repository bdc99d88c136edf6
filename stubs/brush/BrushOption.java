// Stand-in for Play services' Feature (a named API feature and its version) under the invented name
// brush.BrushOption, as app.core.TypedHolder's kind 6 (a remote call's required features) holds them.
package brush;

public final class BrushOption {
    public final String name;
    public final long version;

    public BrushOption(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
