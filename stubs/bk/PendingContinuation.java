// Stand-in for kotlin.coroutines.Continuation (Kotlin stdlib) under the name the files use, for a
// waiter's continuation that is resumed later.
package bk;

public interface PendingContinuation extends kotlin.coroutines.Continuation<Object> {
}
