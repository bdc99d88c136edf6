// Stand-in for Jetpack Compose foundation's drag events under R8's name z.m: a is the event sent
// when a drag is cancelled (DragCancelled).
package z;

public final class m {
    private m() { }

    public static final m a = new m();
}
