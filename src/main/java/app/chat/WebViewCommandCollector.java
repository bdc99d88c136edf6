/*
 * Applies values from a flow to whichever WebView a MutableState currently holds. In mode 0 each
 * emitted string is run as JavaScript; in any other mode it is loaded as a URL.
 */
package app.chat;

import android.webkit.WebView;
import core.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import runtime.MutableState;

public final class WebViewCommandCollector implements FlowCollector {
    public final MutableState webView;

    public final int mode;

    public WebViewCommandCollector(MutableState webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final Object emit(Object command, Continuation continuation) {
        switch (mode) {
            case 0: {
                String cmd = (String) command;
                WebView wv = (WebView) this.webView.getValue();
                // An emission that arrives before a WebView is held, or after it is cleared, is
                // dropped rather than queued.
                if (wv != null) {
                    wv.evaluateJavascript(cmd, null);
                }
                // Returns at once without suspending.
                return Unit.INSTANCE;
            }
            default: {
                String url = (String) command;
                WebView wv = (WebView) this.webView.getValue();
                if (wv != null) {
                    wv.loadUrl(url);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
