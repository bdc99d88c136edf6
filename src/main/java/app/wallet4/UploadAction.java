/*
 * Captures the inputs of ChatComponents.SettingItemRow and replays them as a Composer-and-Integer
 * function: a y1.e_2 value, two strings, a long and a click callback. invoke copies the fields
 * into locals, passes them in constructor order and returns Unit.
 */
package app.wallet4;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UploadAction implements Function2 {
    public final y1.e_2 target;
    public final String uploadId;
    public final String remotePath;
    public final long offset;
    public final Function0 callback;
    public final int flags;

    public UploadAction(y1.e_2 target, String uploadId, String remotePath, long offset, Function0 callback, int flags) {
        this.target = target;
        this.uploadId = uploadId;
        this.remotePath = remotePath;
        this.offset = offset;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int t= z0.b_2.t(flags | 1);
        y1.e_2 imageVector = this.target;
        String str = this.uploadId;
        String str2 = this.remotePath;
        long j = this.offset;
        Function0 clickAction = this.callback;
        // uploadId and remotePath are both strings, so their positions must stay aligned with
        // SettingItemRow's parameters. Swapping them compiles but hands each value to the other
        // parameter.
        ChatComponents.SettingItemRow(imageVector, str, str2, j, clickAction);
        return Unit.INSTANCE;
    }
}
