package app.ffi;

import app.core.UserMessage;

/**
 * Utility class to load the appropriate FFI Provider.
 */
public abstract class FfiProviderLoader {
    public static final FfiLoadError PROVIDER;

    static {
        String defaultPackage = "jnr.ffi.provider";
        // The provider class comes from the system property, else from this package's provider
        String providerName = System.getProperty("jnr.ffi.provider");
        if (providerName == null) {
            // getPackage can return null. For package app.ffi the fallback name is
            // app.ffi.jffi.Provider.
            Package pkg = FfiLoadError.class.getPackage();
            providerName = UserMessage.concat(
                    pkg != null && pkg.getName() != null ? pkg.getName() : defaultPackage, ".jffi.Provider");
        }
        FfiLoadError provider;
        try {
            provider = (FfiLoadError) Class.forName(providerName).newInstance();
        } catch (Throwable e) {
            String message = "could not load FFI provider ".concat(providerName);
            provider = new FfiLoadError(message, e);
        }
        PROVIDER = provider;
    }
}
