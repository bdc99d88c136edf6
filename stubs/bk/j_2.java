// Stand-in for kotlin.coroutines.EmptyCoroutineContext (Kotlin stdlib) under the name R8 gave it:
// W is the real empty context.
package bk;

public final class j_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext W = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private j_2() {
    }
}
