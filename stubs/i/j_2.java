// Stand-in for activity's PickVisualMediaRequest under R8's name i.j_2: the media type (a), the
// most items to pick (b) and the tab the picker opens on (c).
package i;

public final class j_2 {
    public j.f_2 a;
    public int b = Integer.MAX_VALUE;
    public j.b_2 c = j.b_2.a;
}
