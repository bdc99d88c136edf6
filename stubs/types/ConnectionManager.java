// Stand-in for kotlin-reflect's TypeProjectionImpl under the invented name types.ConnectionManager: a type
// projected with the given kind (R8's constructor marker) — (kind, type).
package types;

public final class ConnectionManager {
    public final int kind;
    public final Object type;

    public ConnectionManager(int kind, Object type) {
        this.kind = kind;
        this.type = type;
    }
}
