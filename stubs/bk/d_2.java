// Stand-in for kotlin.coroutines.Continuation (Kotlin stdlib) under the name R8 gave it.
// It extends the real interface, so an instance passes wherever Kotlin expects a Continuation.
package bk;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
