// Stand-in for Tink's EngineWrapper (a JCA engine factory: Cipher, Mac, ...) under R8's name
// vb.j_2: d(algorithm, provider) returns the engine, from the default providers when provider is
// null.
package vb;

import java.security.Provider;

public interface j_2 {
    Object d(String algorithm, Provider provider);
}
