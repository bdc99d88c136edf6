// Stand-in for Tink's EngineFactory kinds under the invented name crypto.Crypto: CIPHER's engine is the
// real com.google.crypto.tink.subtle.EngineFactory.CIPHER.
package crypto;

import com.google.crypto.tink.subtle.EngineFactory;

public enum Crypto {
    CIPHER(EngineFactory.CIPHER);

    public final EngineFactory<?, ?> engine;

    Crypto(EngineFactory<?, ?> engine) {
        this.engine = engine;
    }
}
