/*
 * Holds its own copy of an RC5 key, refusing keys longer than 255 bytes before anything is copied.
 */
package com.veltefen.idocr.device;

import com.google.firebase.messaging.r_2;

public class Rc5KeyParameters implements CipherParameters2 {
    public byte[] key;

    public Rc5KeyParameters(byte[] keyBytes, int i) {
        if (keyBytes.length > 255) {
            r_2.u("RC5 key length can be no greater than 255");
            throw null;
        }
        this.key = new byte[keyBytes.length];
        System.arraycopy(keyBytes, 0, this.key, 0, keyBytes.length);
    }
}
