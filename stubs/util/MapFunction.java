// Stand-in for a library's error logger under the invented name the files use (AppCompat's menu
// inflater reports a failed android:onClick handler): logError writes the exception to the log.
package util;

public final class MapFunction {
    private MapFunction() {
    }

    public static void logError(Throwable error) {
        android.util.Log.e("MenuItemClick", "onClick handler failed", error);
    }
}
