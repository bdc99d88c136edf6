/*
 * Saves a wallet account nickname into shared preferences under the label key for this account
 * index. It then reloads the wallet and closes the editor by clearing editState.
 */
package app.wallet4;

import android.content.SharedPreferences;
import app.wallet.AccountIndexRegistry;
import app.wallet.WalletManager;
import error.Logger2;
import kk.Function1;
import t.HashUtil;
import wj.Unit;
import ym.StringUtils;
import z0.MutableState;

public final class NicknameSaver implements Function1 {
    public final PortfolioViewModel owner;
    public final int index;
    public final MutableState editState;

    public NicknameSaver(int index, PortfolioViewModel owner, MutableState editState) {
        this.owner = owner;
        this.index = index;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object p1) {
        String nickname = (String) p1;
        nickname.getClass();
        // Blank or whitespace-only input skips saving but still clears editState, so submitting an
        // empty field just closes the editor.
        String result = StringUtils.trim(nickname).toString();
        if (result.length() != 0) {
            PortfolioViewModel vm = this.owner;
            WalletManager wr = vm.walletManager;
            wr.getClass();
            SharedPreferences prefs = (SharedPreferences) wr.getAccountStore().prefs.sharedPrefs;
            String trimmedNick = StringUtils.trim(result).toString();
            if (trimmedNick.length() == 0) {
                String key = AccountIndexRegistry.accountLabel(this.index);
                prefs.edit().remove(key).apply();
            } else if (trimmedNick.length() > 16) {
                Logger2.report(HashUtil.concat(trimmedNick.length(), "\u94b1\u5305\u6635\u79f0\u957f\u5ea6\u8d85\u9650 (max=16, got=", ")"));
                return null;
            } else {
                String key = AccountIndexRegistry.accountLabel(this.index);
                // Stores the trimmed text, so "  Alice  " is saved as "Alice". apply writes in the
                // background rather than blocking the caller.
                prefs.edit().putString(key, trimmedNick).apply();
            }
            vm.reloadWallet();
        }
        this.editState.setValue(null);
        return Unit.INSTANCE;
    }
}
