// Stand-in for an unchecked library exception under the invented name the files use (app.core.
// ObserverWrapper's task-failure throw helper); the int is the merged constructor's tag.
package app.components;

public class UnsupportedOperationError extends RuntimeException {
    public UnsupportedOperationError(String message, int tag) {
        super(message);
    }
}
