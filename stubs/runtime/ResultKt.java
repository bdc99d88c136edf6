// Stand-in for kotlin.ExceptionsKt (Kotlin stdlib) under the name the files use.
package runtime;

public final class ResultKt {
    private ResultKt() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
