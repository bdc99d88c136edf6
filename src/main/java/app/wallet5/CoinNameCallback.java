/*
 * Adapts a one-argument callback into a zero-argument one by handing it the coin name of a fixed
 * UserAsset when invoked. Every kind, including the default, runs the same read, null-check and
 * call sequence and returns Unit, so the kind value does not change the result.
 */
package app.wallet5;

import org.callavia.phoneos.exchange.model.UserAsset;

public final class CoinNameCallback implements kk.a_2 {
    public final int kind;
    /**
     * May be null; invoke then calls nothing and still returns Unit.
     */
    public final kk.l_2 callback;
    /**
     * Must be non-null whenever callback is non-null, because getCoinName is then called on it.
     */
    public final UserAsset asset;

    /**
     * Kind is taken last; values outside 0 to 5 reach the default branch, which behaves
     * identically.
     */
    public CoinNameCallback(kk.l_2 callback, UserAsset asset, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.asset = asset;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The field is copied to a local and checked, so a null callback skips the call
                // and asset is never read.
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
            case 1: {
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
            case 2: {
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
            case 3: {
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
            case 4: {
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
            case 5: {
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
            default: {
                kk.l_2 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.asset.getCoinName());
                }
                return wj.z_2.a;
            }
        }
    }
}
