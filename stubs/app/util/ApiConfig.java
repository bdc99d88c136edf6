// Stand-in for JNA's Structure.ByValue under a second invented name, app.util.ApiConfig (the UniFFI
// logger vtable passed by value, ffi.LoggerVTable): the same marker as app.util.ByValue.
package app.util;

public interface ApiConfig extends ByValue {
}
