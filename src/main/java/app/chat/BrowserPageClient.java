/*
 * Drives page navigation for the DApp browser. Navigations and subresource loads are filtered
 * through DappScreens.isAllowedUrl, HTTP auth challenges and TLS errors are refused, and page
 * start and finish are mirrored into the DappViewModel's DAppUiState. After a page finishes on
 * https or on localhost, a JavaScript provider object is installed as window.ethereum. Its request
 * calls go out through the page's native bridge object, and their pending promises are settled
 * when native code calls _resolveRequest or _rejectRequest. State writes use the same read, copy
 * and compareAndSet retry loop as the chrome client.
 */
package app.chat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.holder.CloseUtils;
import app.dapp.DAppUiState;
import app.dapp.DappViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import text.IndentKt;
import text.StringUtils2;

public final class BrowserPageClient extends WebViewClient {
    public final DappViewModel state;

    public BrowserPageClient(DappViewModel state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.getClass();
        request.getClass();
        String url = request.getUrl().toString();
        url.getClass();
        // Returning true cancels the navigation in the WebView, so only URLs that isAllowedUrl
        // accepts are loaded.
        return !DappScreens.isAllowedUrl(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        int i;
        view.getClass();
        url.getClass();
        super.onPageFinished(view, url);
        // Inject the ethereum provider into secure or local pages
        if (StringUtils2.startsWith(url, "https://", false) || (StringUtils2.startsWith(url, "http://localhost", false) && "localhost".equals(Uri.parse(url).getHost()))) {
            StringBuilder javascript = new StringBuilder();
            // The script sets a window flag first, so running it again on the same page returns
            // early; window.ethereum is defined non-writable and non-configurable, so a second
            // definition would throw. Each request gets a rising id and stores its resolve/reject
            // pair under that id in pending. The pair is removed on settlement, or when the bridge
            // call throws.
            javascript.append("\n(function() {\n  if (window.__probePhoneEthereumInstalled) return;\n  window.__probePhoneEthereumInstalled = true;\n\n  var requestId = 0;\n  var pending = {};\n  var listeners = {};\n\n  function emit(name, payload) {\n    var arr = listeners[name] || [];\n    arr.forEach(function(fn) {\n      try { fn(payload); } catch (e) { console.error('ethereum listener error', e); }\n    });\n  }\n\n  var ethereum = {\n    isProbePhone: true,\n    isMetaMask: true, // EIP-1193 polyfill for DApps that hardcode .isMetaMask gate\n    chainId: '");
            CloseUtils.checkRadix(16);
            // Built from 8004 so that chainId and networkVersion agree: 8004 in base 16 is 1f44,
            // giving '0x1f44'.
            String chainIdHex = Long.toString(8004L, 16);
            chainIdHex.getClass();
            javascript.append("0x" + chainIdHex);
            // The rest of the script adds legacy enable, send and sendAsync wrappers over request,
            // and a listener map behind on, removeListener and emit. It also sends an EIP-6963
            // announce once at install and again on every eip6963:requestProvider event;
            // window.web3 is set only when it is absent.
            javascript.append("',\n    networkVersion: '8004',\n    selectedAddress: null,\n    _accounts: [],\n\n    request: function(args) {\n      return new Promise(function(resolve, reject) {\n        var id = ++requestId;\n        pending[id] = { resolve: resolve, reject: reject };\n        try {\n          ProbePhoneBridge.invoke(id, args.method, JSON.stringify(args.params || []));\n        } catch (e) {\n          delete pending[id];\n          reject(e);\n        }\n      });\n    },\n\n    // Legacy injected provider API (some DApps still use these)\n    enable: function() {\n      return this.request({ method: 'eth_requestAccounts' });\n    },\n    send: function(method, params) {\n      if (typeof method === 'object') {\n        return this.request({ method: method.method, params: method.params });\n      }\n      return this.request({ method: method, params: params });\n    },\n    sendAsync: function(payload, cb) {\n      var self = this;\n      this.request({ method: payload.method, params: payload.params }).then(\n        function(result) { cb(null, { id: payload.id, jsonrpc: '2.0', result: result }); },\n        function(err)    { cb(err, null); }\n      );\n    },\n\n    on: function(name, fn) {\n      (listeners[name] = listeners[name] || []).push(fn);\n      return this;\n    },\n    addListener: function(name, fn) { return this.on(name, fn); },\n    removeListener: function(name, fn) {\n      var arr = listeners[name];\n      if (!arr) return this;\n      listeners[name] = arr.filter(function(x) { return x !== fn; });\n      return this;\n    },\n    emit: emit,\n\n    // Internal native-callable bridges (called by ProbePhoneBridge.evaluateJavascript)\n    _resolveRequest: function(id, result) {\n      var p = pending[id]; if (!p) return;\n      delete pending[id];\n      p.resolve(result);\n    },\n    _rejectRequest: function(id, msg) {\n      var p = pending[id]; if (!p) return;\n      delete pending[id];\n      p.reject(new Error(msg));\n    }\n  };\n\n  Object.defineProperty(window, 'ethereum', {\n    value: ethereum, writable: false, configurable: false\n  });\n\n  // EIP-6963 announce — some DApps use this for multi-wallet discovery\n  try {\n    window.dispatchEvent(new CustomEvent('eip6963:announceProvider', {\n      detail: {\n        info: {\n          name: 'Acme Wallet',\n          rdns: 'example.acmewallet.os',\n          uuid: 'acme-wallet-' + Math.random().toString(36).slice(2),\n          icon: 'data:image/svg+xml;base64,'\n        },\n        provider: ethereum\n      }\n    }));\n    window.addEventListener('eip6963:requestProvider', function() {\n      window.dispatchEvent(new CustomEvent('eip6963:announceProvider', {\n        detail: {\n          info: { name: 'Acme Wallet', rdns: 'example.acmewallet.os', uuid: 'acme-wallet-1', icon: '' },\n          provider: ethereum\n        }\n      }));\n    });\n  } catch (e) { /* old WebView, skip EIP-6963 */ }\n\n  // Web3 v0 legacy property — DApps inspecting `web3.currentProvider`\n  window.web3 = window.web3 || { currentProvider: ethereum };\n})();\n        ");
            // The null callback means the script's return value is discarded.
            view.evaluateJavascript(IndentKt.trimIndent(javascript.toString()), null);
        }
        // Read once, outside the retry loop, so every retry commits the same history flags.
        boolean canGoBack = view.canGoBack();
        boolean canGoForward = view.canGoForward();
        MutableStateFlow mutableState = this.state.mutableState;
        Object stateValue;
        DAppUiState state;
        boolean isHttps;
        // Retry until the compare-and-set applies the update
        do {
            stateValue = mutableState.getValue();
            state = (DAppUiState) stateValue;
            i = 7960;
            isHttps = StringUtils2.startsWith(url, "https://", false);
        } while (!mutableState.compareAndSet(stateValue, DAppUiState.copy(state, url, url, false, 0, null, canGoBack, canGoForward, isHttps, null, null, null, false, i)));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        view.getClass();
        url.getClass();
        super.onPageStarted(view, url, bitmap);
        // Clears the back and forward flags, sets the true flag that onPageFinished later sets to
        // false, and recomputes the https flag from the new url.
        MutableStateFlow mutableState = this.state.mutableState;
        while (true) {
            Object stateValue = mutableState.getValue();
            DAppUiState state = (DAppUiState) stateValue;
            int i = 8056;
            boolean isHttps = StringUtils2.startsWith(url, "https://", false);
            if (mutableState.compareAndSet(stateValue, DAppUiState.copy(state, url, url, true, 0, null, false, false, isHttps, null, null, null, false, i))) {
                return;
            }
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        view.getClass();
        handler.getClass();
        // Cancelling refuses every HTTP authentication challenge, so pages behind basic auth fail
        // to load instead of prompting.
        handler.cancel();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        view.getClass();
        request.getClass();
        String url = request.getUrl().toString();
        url.getClass();
        // A blocked subresource gets a text/plain response with no data stream instead of a
        // network fetch; an allowed one falls back to the default handling.
        if (!DappScreens.isAllowedUrl(url)) {
            return new WebResourceResponse("text/plain", "utf-8", null);
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        view.getClass();
        handler.getClass();
        error.getClass();
        // Cancelling aborts the load on any certificate error; the handler never proceeds.
        handler.cancel();
    }
}
