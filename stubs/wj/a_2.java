// Stand-in for kotlin.ResultKt / kotlin.ExceptionsKt (Kotlin stdlib) under the name R8 gave it.
package wj;

public final class a_2 {
    private a_2() {
    }

    /** throwOnFailure: throws the exception of a failed Result. */
    public static void f(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** addSuppressed. */
    public static void a(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
