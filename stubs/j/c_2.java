// Stand-in for activity's PickVisualMedia.ImageAndVideo under R8's name j.c_2 (a is the media type).
package j;

import androidx.activity.result.contract.ActivityResultContracts;

public final class c_2 {
    private c_2() {
    }

    public static final f_2 a = new f_2(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE);
}
