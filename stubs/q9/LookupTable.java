// Stand-in for a library object under the invented name q9.LookupTable that OkHttp's IDN copy
// (app.idn.Utf16Pairs) holds as its table; the int is R8's class-merge tag. No member is called.
package q9;

public class LookupTable {
    public final int kind;

    public LookupTable(int kind) {
        this.kind = kind;
    }
}
