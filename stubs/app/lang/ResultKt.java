// Stand-in for kotlin.ResultKt (Kotlin stdlib) under the name the files use: throwOnFailure throws the exception of a
// failed Result (the real kotlin.Result.Failure or a stand-in failure) and does nothing otherwise.
package app.lang;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof core.ResultFailure) {
            sneakyThrow(((core.ResultFailure) result).exception);
        }
        if (result instanceof app.lang.ResultFailure) {
            sneakyThrow(((app.lang.ResultFailure) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
