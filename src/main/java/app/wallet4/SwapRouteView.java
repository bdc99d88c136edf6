/*
 * Value holder for one swap route: its protocol list, a protocol badge and the displayed output
 * amount. equals and hashCode use these three fields, while toString also reports isBest=true as a
 * constant.
 */
package app.wallet4;

import java.util.ArrayList;

public final class SwapRouteView {
    public final ArrayList protocols;
    public final String protocolBadge;
    public final String outAmountDisplay;

    public SwapRouteView(String protocolBadge, String outAmountDisplay, ArrayList protocols) {

        this.protocols = protocols;
        this.protocolBadge = protocolBadge;
        this.outAmountDisplay = outAmountDisplay;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapRouteView)) {
            return false;
        }
        SwapRouteView swapRouteView = (SwapRouteView) obj;
        // Fields are compared in the order protocols, badge, amount. The list comparison is
        // element by element and depends on order, and a null field of this object throws
        // NullPointerException.
        return this.protocols.equals(swapRouteView.protocols) && this.protocolBadge.equals(swapRouteView.protocolBadge) && this.outAmountDisplay.equals(swapRouteView.outAmountDisplay);
    }

    @Override
    public final int hashCode() {

        // Boolean.hashCode(true) is 1231, so a constant is added to the hash built from the list,
        // the badge and the amount through a_2.c.
        return java.lang.Boolean.hashCode(true) + org.bouncycastle.crypto.util.a_2.c(org.bouncycastle.crypto.util.a_2.c(this.protocols.hashCode() * 31, 31, this.protocolBadge), 31, this.outAmountDisplay);
    }

    @Override
    public final String toString() {

        java.lang.StringBuilder sb = new java.lang.StringBuilder("SwapRouteView(protocols=");
        sb.append(this.protocols);
        sb.append(", protocolBadge=");
        sb.append(this.protocolBadge);
        sb.append(", outAmountDisplay=");
        // The builder already holds the protocols and the badge. It is passed, with the amount and
        // the closing ", isBest=true)", to a5.d0_2.n, whose result is returned.
        return a5.d0_2.n(this.outAmountDisplay, ", isBest=true)", sb);
    }
}
