// Stand-in for the part of kotlinx.coroutines' future integration (Future.kt) that R8 merged into
// app.walletui.ComposeLambdaHost kind 19, under the invented package "future" (the served jar's
// kotlinx.coroutines.future.FutureKt lacks it): a CompletableFuture's completion handed on to a
// CompletableDeferred (its value, or its failure unwrapped from CompletionException).
package future;

import java.util.concurrent.CompletionException;
import kotlinx.coroutines.CompletableDeferred;

public final class FutureKt {
    private FutureKt() { }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object c(CompletableDeferred deferred, Object value, Throwable error) {
        if (error == null) {
            return deferred.complete(value);
        }
        Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
        return deferred.completeExceptionally(cause);
    }
}
