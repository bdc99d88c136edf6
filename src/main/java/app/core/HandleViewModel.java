/*
 * Keeps the r0 passed to its constructor in a final field for later reads.
 */
package app.core;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.r0;

public final class HandleViewModel extends b1_2 {
    public final r0 handle;

    public HandleViewModel(r0 handle) {
        super();
        this.handle = handle;
    }
}
