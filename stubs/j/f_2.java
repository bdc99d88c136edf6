// Stand-in for activity's PickVisualMedia.VisualMediaType under R8's name j.f_2: wraps the real
// media type (ImageOnly, VideoOnly, ImageAndVideo).
package j;

import androidx.activity.result.contract.ActivityResultContracts;

public final class f_2 {
    public final ActivityResultContracts.PickVisualMedia.VisualMediaType type;

    public f_2(ActivityResultContracts.PickVisualMedia.VisualMediaType type) {
        this.type = type;
    }
}
