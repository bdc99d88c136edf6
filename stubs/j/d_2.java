// Stand-in for activity's PickVisualMedia.ImageOnly under R8's name j.d_2 (a is the media type).
package j;

import androidx.activity.result.contract.ActivityResultContracts;

public final class d_2 {
    private d_2() {
    }

    public static final f_2 a = new f_2(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
}
