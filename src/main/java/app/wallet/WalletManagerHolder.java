/*
 * Keeps the WalletManager given at construction in a final field, which is the only state this
 * wrapper has.
 */
package app.wallet;

import android.content.Context;

/**
 * 持有 {@link WalletManager} 实例的包装类。
 */
public final class WalletManagerHolder {
    public final WalletManager manager;

    public WalletManagerHolder(Context context, WalletManager manager) {
        this.manager = manager;
    }
}
