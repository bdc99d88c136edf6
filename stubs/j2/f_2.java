// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (Jetpack Compose) under R8's name j2.f_2:
// u(node) = requireLayoutNode, t(node) = requireCoordinator, e(stack) = pop (the last queued node of
// a MutableVector, null when it is empty or absent).
package j2;

public final class f_2 {
    private f_2() {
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
}
