// Stand-in for Jetpack Compose foundation's draggable node under R8's name z.l0_2: V0 reverses the
// drag direction, R0 is its orientation.
package z;

public class l0_2 {
    public boolean V0;
    public b1_2 R0 = b1_2.Vertical;
}
