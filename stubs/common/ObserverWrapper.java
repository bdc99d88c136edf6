// Stand-in for Play services' Preconditions.checkNotNull under the invented name common.ObserverWrapper.
package common;

import java.util.Objects;

public final class ObserverWrapper {
    private ObserverWrapper() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
