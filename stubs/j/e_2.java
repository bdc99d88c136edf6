// Stand-in for activity's PickVisualMedia.VideoOnly under R8's name j.e_2 (a is the media type).
package j;

import androidx.activity.result.contract.ActivityResultContracts;

public final class e_2 {
    private e_2() {
    }

    public static final f_2 a = new f_2(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE);
}
