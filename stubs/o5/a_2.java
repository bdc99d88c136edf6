// Stand-in for androidx.tracing's TraceApi29Impl under R8's name o5.a_2: a() = Trace.isEnabled().
package o5;

public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
