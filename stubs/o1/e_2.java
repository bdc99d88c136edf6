// Stand-in for Jetpack Compose ui's DragAndDropNode under R8's name o1.e_2: a modifier node (W.F0 = attached)
// of a drag and drop; H0 = the drag-and-drop node under it that the drag is over (null when none), G0 = the
// target it hands the drag's events to (null when none).
package o1;

public class e_2 extends l1.q_2 {
    public e_2 H0;
    public Object G0;
}
