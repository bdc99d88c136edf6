// Stand-in for kotlin-reflect's LockBasedStorageManager under R8's name mm.l_2: e = NO_LOCKS.
package mm;

public final class l_2 {
    public static final l_2 e = new l_2("NO_LOCKS");

    public final String debugText;

    private l_2(String debugText) {
        this.debugText = debugText;
    }
}
