// Stand-in for Hilt's EntryPointAccessors.fromApplication under R8's name s7.u0_2 (member k only).
package s7;

import android.content.Context;

public final class u0_2 {
    private u0_2() {}

    public static Object k(Context context, Class<?> entryPoint) {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
