// Stand-in for Compose ui's HitPathTracker Node under R8's name d2.g_2: one pointer-input modifier node (c) of a hit
// path, with the nodes hit below it; c() = dispatchCancel (its children are cancelled too; the stand-in's modifier
// nodes keep no pointer state to reset).
package d2;

public class g_2 extends h_2 {
    public l1.q_2 c;

    public g_2(l1.q_2 modifierNode) {
        this.c = modifierNode;
    }

    public void c() {
        for (int i = 0; i < a.Z; i++) ((g_2) a.W[i]).c();
    }
}
