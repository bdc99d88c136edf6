// Stand-in for kotlin.Result.Failure (Kotlin stdlib) under the name the files use: the failed
// outcome of a Result, holding its exception (the real class is internal to the stdlib).
package app.lang;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
