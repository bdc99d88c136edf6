/*
 * Concrete logger callback vtable type for the UniFFI binding, also typed as ApiConfig.
 */
package ffi;

import app.util.ApiConfig;

import uniffi.yttrium_wcpay.UniffiVTableCallbackInterfaceLogger;

public final class LoggerVTable extends UniffiVTableCallbackInterfaceLogger implements ApiConfig {

}
