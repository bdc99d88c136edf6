/*
 * Packages the inputs of ChatComponents.SlippageRow as a Composer-and-Integer function so the row
 * can be drawn later: two strings, a click callback and four longs. invoke copies each field into
 * a local, passes them in constructor order and returns Unit.
 */
package app.wallet4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadAction implements Function2 {
    public final String url;
    public final String localPath;
    public final Function0 callback;
    public final long startByte;
    public final long endByte;
    public final long totalBytes;
    public final long timeout;
    public final int flags;

    /**
     * j through j4 land in startByte, endByte, totalBytes and timeout in that order, and reach
     * SlippageRow in the same order. All four are longs, so swapping them compiles but feeds the
     * row the wrong values.
     */
    public DownloadAction(String url, String localPath, Function0 clickAction, long j, long j2, long j3, long j4, int i) {
        this.url = url;
        this.localPath = localPath;
        this.callback = clickAction;
        this.startByte = j;
        this.endByte = j2;
        this.totalBytes = j3;
        this.timeout = j4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws here before the row is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int t= z0.b_2.t(flags | 1);
        String str = this.url;
        String str2 = this.localPath;
        Function0 clickAction = this.callback;
        long j = this.startByte;
        long j2 = this.endByte;
        long j3 = this.totalBytes;
        long j4 = this.timeout;
        ChatComponents.SlippageRow(str, str2, clickAction, j, j2, j3, j4);
        return Unit.INSTANCE;
    }
}
