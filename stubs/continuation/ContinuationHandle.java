// Stand-in for kotlin.coroutines.Continuation (Kotlin stdlib) under the name the files use.
// It extends the real interface, so an instance passes wherever Kotlin expects a Continuation.
package continuation;

public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
