// Stand-in for Tink's engine wrapper (a JCE factory such as Cipher.getInstance) under the invented name the files use.
package security;

import java.security.Provider;

public interface ProviderEngine {
    Object getInstance(String algorithm, Provider provider) throws Exception;
}
