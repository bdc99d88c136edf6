// Stand-in for Jetpack Compose foundation's BasicTextField in lowered form under R8's name m0.m:
// a(value, onValueChange, modifier, ..., decorationBox at 14, composer, flags...) = the field, its
// label read from the decoration box.
package m0;

public final class m {
    private m() { }
    public static void a(Object... a) { composestub.Lowered.textField(14, a); }
}
