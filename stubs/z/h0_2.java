// Stand-in for Jetpack Compose foundation's drag gesture node (DragGestureNode) under R8's name
// z.h0_2, as app.ui.TradeSyncJob's drag loop reads it: the orientation the drag is locked to (I0) and
// the channel its drag events go to (M0; null until the node is attached). A modifier node
// (modifier.BaseNode); gestures.DragNode is this node under app.compose.internal.MultiCaseLambda's name.
package z;

public class h0_2 extends modifier.BaseNode {
    public Object I0;
    public kotlinx.coroutines.channels.SendChannel<Object> M0;
}
