/*
 * Forwards WebView page progress and titles into the DappViewModel's state flow. Each callback
 * reads the current DAppUiState, builds a changed copy and commits it with compareAndSet. It loops
 * until no other writer has changed the value in between, so concurrent updates to other fields
 * are not lost.
 */
package app.chat;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.dapp.DAppUiState;
import app.dapp.DappViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import text.StringUtils;

public final class BrowserChromeClient extends WebChromeClient {
    public final DappViewModel state;

    public BrowserChromeClient(DappViewModel state) {
        super();
        this.state = state;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Acts as a null check: a null view throws NullPointerException before any state is
        // touched.
        view.getClass();
        MutableStateFlow mutableState = this.state.mutableState;
        while (true) {
            Object previousValue = mutableState.getValue();
            DAppUiState state = (DAppUiState) previousValue;
            if (mutableState.compareAndSet(previousValue, DAppUiState.copy(state, null, null, false, progress, null, false, false, false, null, null, null, false, 8183))) {
                return;
            }
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        view.getClass();
        // A null or blank title is ignored, so the last non-blank title stays in the state.
        if (!(title == null || StringUtils.isBlank(title))) {
            MutableStateFlow mutableState = this.state.mutableState;
            while (true) {
                Object prevValue = mutableState.getValue();
                DAppUiState state = (DAppUiState) prevValue;
                if (mutableState.compareAndSet(prevValue, DAppUiState.copy(state, null, null, false, 0, title, false, false, false, null, null, null, false, 8175))) {
                    return;
                }
            }
        }
    }
}
