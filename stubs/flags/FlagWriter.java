// Stand-in for the flag sink R8 merged into app.core.TypedHolder's kind 8 under the invented name
// flags.FlagWriter: write(i) records the flags written last (the int and boolean are R8's merge tag and state).
package flags;

public final class FlagWriter {
    public final int kind;
    public boolean set;
    public int flags;

    public FlagWriter(int kind, boolean set) {
        this.kind = kind;
        this.set = set;
    }

    public void write(int flags) {
        this.flags = flags;
        this.set = true;
    }
}
