// Stand-in for androidx.compose.ui.Modifier.Node (Jetpack Compose) under R8's name l1.q_2: one node of
// a layout node's modifier chain. W = the node itself (node), F0 = isAttached, Z = kindSet (the node
// kinds it is), a0 = aggregateChildKindSet (its own and every later node's kinds), b0 = parent (the
// node before it in the chain), c0_3 = child (the node after it), owner = its layout node.
package l1;

public class q_2 implements j2.l_2 {
    public q_2 W = this;
    public boolean F0;
    public int Z;
    public int a0;
    public q_2 b0;
    public q_2 c0_3;
    public j2.h0_2 owner;
    public j2.e1_2 coordinator;
}
