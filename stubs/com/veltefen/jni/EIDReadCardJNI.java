// Stand-in for the eID card SDK's native reader (com.veltefen.jni, a JNI library that can't be had; a device):
// no card I/O: apduFun answers every command with the status word 6A 82 (not found), and eidSendOUT, the
// native channel to the eID service, has no service behind it (an empty reply). SM4DecryptJNI decrypts hex with
// SM4 (BouncyCastle's engine, ECB, PKCS7 padding) under this stand-in reader's own key; encryptJNI encrypts
// hex under the given key (its UTF-8 bytes, 16).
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

    public byte[] apduFun(byte[] command, boolean secure) { return new byte[]{0x6A, (byte) 0x82}; }

    public String eidSendOUT(byte[] data) { return ""; }

    public String encryptJNI(String hex, int mode, String key) {
        byte[] k = java.util.Arrays.copyOf(String.valueOf(key).getBytes(java.nio.charset.StandardCharsets.UTF_8), 16);
        return Hex.toHexString(sm4(true, k, hex)).toUpperCase();
    }

    public byte[] SM4DecryptJNI(String hex, int mode) { return sm4(false, key, hex); }

    private static byte[] sm4(boolean encrypt, byte[] key, String hex) {
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine());
            cipher.init(encrypt, new KeyParameter(key));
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
