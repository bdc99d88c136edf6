// Stand-in for an unchecked library exception under the invented name the files use (app.core.
// ObserverWrapper's throw helpers); the int is the merged constructor's tag.
package app.errors;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message, int tag) {
        super(message);
    }
}
