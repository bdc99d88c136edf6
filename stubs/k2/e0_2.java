// Stand-in for Jetpack Compose ui's AndroidComposeViewAccessibilityDelegateCompat under R8's name k2.e0_2 (the
// stand-in renderer keeps no semantics tree, so the nodes map holds what is put in it): d = the host view,
// u(id) = the virtual view id of a semantics node id (the root's is -1), n() = the current semantics nodes by id
// (b = get), n/o = the accessibility-focused and hovered virtual ids, p/q = their node infos (a = the platform
// AccessibilityNodeInfo), f(node) = a node's bounds on screen, s/t_3 = the last horizontal/vertical scroll
// ranges by id (g = set), q(layoutNode) = a subtree change to report (kept until the next send).
package k2;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class e0_2 {
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final View d;
    public int n = INVALID_ID;
    public int o = INVALID_ID;
    public NodeInfo p;
    public NodeInfo q;
    public final IdMap s = new IdMap();
    public final IdMap t_3 = new IdMap();
    public int rootId = 1;
    private final IdMap nodes = new IdMap();
    public final java.util.LinkedHashSet<j2.h0_2> subtreeChanges = new java.util.LinkedHashSet<>();

    public e0_2(View host) {
        this.d = host;
    }

    public int u(int id) {
        return id == rootId ? -1 : id;
    }

    public IdMap n() {
        return nodes;
    }

    public Rect f(app.lambda.v2_2 node) {
        Rect bounds = new Rect(node.b);
        int[] location = new int[2];
        d.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    public void q(j2.h0_2 layoutNode) {
        subtreeChanges.add(layoutNode);
    }

    public static class IdMap extends java.util.HashMap<Integer, Object> {
        public Object b(int id) {
            return get(id);
        }

        public void g(int id, Object value) {
            put(id, value);
        }
    }

    public static class NodeInfo {
        public final AccessibilityNodeInfo a;

        public NodeInfo(AccessibilityNodeInfo info) {
            this.a = info;
        }
    }
}
