/*
 * Holds the singleton route for the DApp web view, under the wallet nav label. Its path template
 * carries {url} and {title} placeholders that callers fill in.
 */
package app.navigation;

import app.dapp.DappScreenFactory;
import app.json.codec.NavActionSpecs;
import com.probe.phone.R;

public final class DAppWebViewRoute extends NavRoute {
    public static final DAppWebViewRoute INSTANCE = new DAppWebViewRoute("dapp_webview/{url}/{title}", R.string.nav_wallet, DappScreenFactory.getDappStartIcon(), NavActionSpecs.getDappEndIcon());

    /**
     * Any DAppWebViewRoute equals any other, which matches the constant hash code every instance
     * returns.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DAppWebViewRoute;
    }

    @Override
    public int hashCode() {
        return -1032931127;
    }

    @Override
    public String toString() {
        return "DAppWebView";
    }

    public DAppWebViewRoute(String str, int nameRes, y1.e_2 startIcon, y1.e_2 endIcon) {
        super(str, nameRes, startIcon, endIcon);
    }
}
