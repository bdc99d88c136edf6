// Stand-in for WorkManager's Data under R8's name r5.e_2: b = its log tag.
package r5;

public final class e_2 {
    private e_2() {
    }

    public static final String b = "WM-Data";
}
