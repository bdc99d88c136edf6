// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (Jetpack Compose) under R8's name j2.f_2:
// u(node) = requireLayoutNode, t(node) = requireCoordinator, e(stack) = pop (the last queued node of
// a MutableVector, null when it is empty or absent); b = the depth order of layout nodes (DepthSortedSet's
// comparator: shallower first, then by identity); y(node, block) = traverseDescendants (below).
package j2;

public final class f_2 {
    private f_2() {
    }

    public static final java.util.Comparator<h0_2> b = (x, y) -> {
        int byDepth = Integer.compare(depth(x), depth(y));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(x), System.identityHashCode(y));
    };

    private static int depth(h0_2 node) {
        int depth = 0;
        for (h0_2 p = node.parent; p != null; p = p.parent) depth++;
        return depth;
    }

    /** h(node, local) = currentValueOf(local): the stand-in attaches no node to a composition, so the local's default. */
    public static <T> T h(Object node, androidx.compose.runtime.CompositionLocal<T> local) {
        return local.defaultValue();
    }

    public static h0_2 u(l_2 node) {
        h0_2 owner = ((l1.q_2) node).W.owner;
        if (owner == null) {
            throw new IllegalStateException("the node is not attached to a layout node");
        }
        return owner;
    }

    public static e1_2 t(l_2 node) {
        l1.q_2 self = ((l1.q_2) node).W;
        return self.coordinator != null ? self.coordinator : u(node).coordinator;
    }

    public static l1.q_2 e(b1.e_2 stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        return (l1.q_2) stack.removeLast();
    }

    /** traverseDescendants: the block is handed each node of node's class below it (later in its layout node's
     * modifier chain, then in those of the layout nodes under it), nearest first; its w1_2 answer skips that
     * node's subtree or ends the walk. */
    public static void y(l_2 node, kotlin.jvm.functions.Function1 block) {
        l1.q_2 self = ((l1.q_2) node).W;
        visit(self.c0_3, self.owner, self.getClass(), block);
    }

    /** False once a block answered CancelTraversal. */
    private static boolean visit(l1.q_2 from, h0_2 layout, Class<?> kind, kotlin.jvm.functions.Function1 block) {
        for (l1.q_2 current = from; current != null; current = current.c0_3) {
            if (kind.isInstance(current)) {
                Object action = block.invoke(current);
                if (action == w1_2.CancelTraversal) {
                    return false;
                }
                if (action == w1_2.SkipSubtreeAndContinueTraversal) {
                    return true;
                }
            }
        }
        if (layout == null) {
            return true;
        }
        b1.e_2 children = layout.y();
        for (int i = 0; i < children.c; i++) {
            h0_2 child = (h0_2) children.a[i];
            if (!visit(child.X0.e, child, kind, block)) {
                return false;
            }
        }
        return true;
    }
}
