// Stand-in for an androidx.fragment internal R8 merged into app.drawable.ObjectHolder, under the invented name the file imports: a pending launch for result (the fragment's who and request code).
package fragment;

public final class ActivityResultRecord {
    public final String who;
    public final int requestCode;

    public ActivityResultRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
