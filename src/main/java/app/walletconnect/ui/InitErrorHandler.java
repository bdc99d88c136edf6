/*
 * Callback whose switching_field picks one reaction, acting on the owning WalletConnectViewModel.
 * Modes 0 and 5 clear the pending proposal, and modes 1, 2, 7 and 8 clear the signing request.
 * Modes 3 and 4 log CoreClient and WalletKit init errors under the WalletConnect tag. Mode 6
 * clears the proposal and emits an ErrorResult. Mode 9 and any other value refresh sessions.
 */
package app.walletconnect.ui;

import android.util.Log;

import com.valtatix.android.Core;

import functions.Function1;

import lang.Unit;

import walletmodel.WalletKitError;

public final class InitErrorHandler implements Function1 {
    public final int switching_field;
    public final WalletConnectViewModel this$0;

    public InitErrorHandler(WalletConnectViewModel walletConnectViewModel, int i) {
        this.switching_field = i;
        this.this$0 = walletConnectViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                this.this$0._proposal.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.this$0._signingRequest.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.this$0._signingRequest.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // obj is read only in modes 3, 4 and 6, and each of those casts it to the error
                // type it expects.
                Core.Model.Error error = (Core.Model.Error) obj;
                Log.e("WalletConnect", "CoreClient init error: " + error);
                return Unit.INSTANCE;
            case 4:
                WalletKitError walletKitError = (WalletKitError) obj;
                Log.e("WalletConnect", "WalletKit init error: " + walletKitError);
                return Unit.INSTANCE;
            case 5:
                this.this$0._proposal.setValue(null);
                return Unit.INSTANCE;
            case 6:
                WalletKitError walletKitError2 = (WalletKitError) obj;
                WalletConnectViewModel walletConnectViewModel3 = this.this$0;
                walletConnectViewModel3._proposal.setValue(null);
                String message = walletKitError2.cause.getMessage();
                // Uses the cause's message and falls back to "approve failed" when that message is
                // null, so the emitted ErrorResult never holds null.
                walletConnectViewModel3.get_events().tryEmit(new ErrorResult(message != null ? message : "approve failed"));
                return Unit.INSTANCE;
            case 7:
                this.this$0._signingRequest.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.this$0._signingRequest.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.this$0.refreshSessions();
                return Unit.INSTANCE;
            default:
                this.this$0.refreshSessions();
                return Unit.INSTANCE;
        }
    }
}
