// Stand-in for room-ktx's TransactionElement under R8's name androidx.room.d0_2: W is its coroutine
// context key (present while a Room transaction runs on the coroutine), the real one.
package androidx.room;

import kotlin.coroutines.CoroutineContext;

public final class d0_2 {
    private d0_2() {
    }

    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineContext.Element> W =
            (CoroutineContext.Key<CoroutineContext.Element>) (Object) TransactionElement.Key;
}
