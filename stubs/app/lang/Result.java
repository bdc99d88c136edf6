// Stand-in for kotlin.Result (Kotlin stdlib) under the name the files use: exceptionOrNull of an
// outcome that is a failed Result (the real kotlin.Result.Failure or a stand-in failure).
package app.lang;

public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof core.ResultFailure) {
            return ((core.ResultFailure) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
