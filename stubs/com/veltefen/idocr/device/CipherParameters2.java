// Stand-in for BouncyCastle's CipherParameters under the invented name CipherParameters2 (eID reader SDK).
package com.veltefen.idocr.device;

public interface CipherParameters2 extends org.bouncycastle.crypto.CipherParameters {
}
