// Stand-in for the WalletConnect Sign SDK's NEAR transaction buffer (NearSignTransaction.BufferData,
// renamed package) under the binary name the files use: a = its type tag ("Buffer"), b = its data (a
// list of byte values, or a map from index to byte value).
package com.valtatix.sign.engine.model.tvf;

public final class NearSignTransaction$BufferData {
    public final String a;
    public final Object b;

    public NearSignTransaction$BufferData(String type, Object data) {
        this.a = type;
        this.b = data;
    }
}
