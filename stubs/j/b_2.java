// Stand-in for activity's PickVisualMedia.DefaultTab under R8's name j.b_2 (a is the photos tab,
// the picker's default).
package j;

public final class b_2 {
    private b_2() {
    }

    public static final b_2 a = new b_2();
}
