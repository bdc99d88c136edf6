// Stand-in for the eID card SDK's native reader (com.veltefen.jni, a JNI library that can't be had; a device):
// no card I/O. SM4DecryptJNI decrypts hex with SM4 (BouncyCastle's engine, ECB, PKCS7 padding) under this
// stand-in reader's own key; mode 1 is decrypt.
package com.veltefen.jni;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

public final class EIDReadCardJNI {
    private static final EIDReadCardJNI INSTANCE = new EIDReadCardJNI();
    /** The stand-in reader's SM4 key (the real one lives in the native library). */
    private final byte[] key = new byte[16];

    private EIDReadCardJNI() { }

    public static EIDReadCardJNI getInstance() { return INSTANCE; }

    public byte[] SM4DecryptJNI(String hex, int mode) {
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine());
            cipher.init(mode != 1, new KeyParameter(key));
            byte[] in = Hex.decode(hex);
            byte[] out = new byte[cipher.getOutputSize(in.length)];
            int n = cipher.processBytes(in, 0, in.length, out, 0);
            n += cipher.doFinal(out, n);
            return java.util.Arrays.copyOf(out, n);
        } catch (Exception e) {
            throw new IllegalArgumentException("SM4 failed: " + e.getMessage(), e);
        }
    }
}
