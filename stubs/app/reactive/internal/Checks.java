// Stand-in for RxJava's ObjectHelper under the invented name the files use: its argument checks,
// handed on to the real one.
package app.reactive.internal;

import io.reactivex.internal.functions.ObjectHelper;

public final class Checks {
    private Checks() {
    }

    public static Object requireNonNull(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
