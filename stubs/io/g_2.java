// Stand-in for the throw helpers that R8 outlined from Kotlin stdlib calls (error, require, a
// failed precondition, a call that returns Nothing) under the name R8 gave them. Each one throws.
package io;

public final class g_2 {
    private g_2() {
    }

    /** error(message). */
    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    /** error(message). */
    public static void w(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }. */
    public static void p(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed argument check with no message. */
    public static void u() {
        throw new IllegalArgumentException();
    }

    /** The value of a call that returns Nothing. */
    public static void x() {
        throw new kotlin.KotlinNothingValueException();
    }
}
