/*
 * WebView client that cancels any load reporting an SSL error. It answers true to every URL load
 * request, so the WebView does not load those URLs itself.
 */
package app.wallet5;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslRejectingWebViewClient extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (webView == null) {
            // throw null raises NullPointerException, acting as a non-null check on each argument.
            throw null;
        }
        if (sslErrorHandler == null) {
            throw null;
        }
        if (sslError != null) {
            // cancel() stops the request instead of proceeding past the SSL error.
            sslErrorHandler.cancel();
            return;
        }
        throw null;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webView == null) {
            throw null;
        }
        if (webResourceRequest != null) {
            // Returning true tells the WebView the request is handled, so it does not navigate.
            return true;
        }
        throw null;
    }
}
