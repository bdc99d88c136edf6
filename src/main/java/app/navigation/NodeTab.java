/*
 * Declares the single node navigation entry. It is built at class initialisation with the "node"
 * route, the nav_node label, a selected icon from TradeUi.getDnsIcon and an unselected icon from
 * JsonCodec.getIcon.
 */
package app.navigation;

import app.chat.render.TradeUi;
import codec.JsonCodec;
import com.probe.phone.R;

public final class NodeTab extends NavRoute {
    public static final NodeTab NODE = new NodeTab(
            "node",
            R.string.nav_node,
            TradeUi.getDnsIcon(),
            JsonCodec.getIcon()
    );

    /**
     * Every NodeTab equals every other, whatever its constructor arguments were.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeTab)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash keeps hashCode consistent with the type-only equals.
     */
    @Override
    public final int hashCode() {
        return 1543376917;
    }

    @Override
    public final String toString() { return "Node"; }

    public NodeTab(String route, int labelRes, androidx.compose.ui.graphics.vector.ImageVector selectedIcon, androidx.compose.ui.graphics.vector.ImageVector unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }
}
