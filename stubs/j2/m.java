// Stand-in for androidx.compose.ui.node.DelegatingNode (Jetpack Compose) under R8's name j2.m: a
// modifier node that hands its work to delegates; H0 = the first delegate (the next ones follow
// through c0_3).
package j2;

public class m extends l1.q_2 {
    public l1.q_2 H0;
}
