// Stand-in for androidx.activity's PickVisualMedia.VideoOnly under the invented name the files use.
package picker;

public final class PickerVideos implements PickerRequest {
    public static final PickerVideos INSTANCE = new PickerVideos();

    private PickerVideos() {
    }
}
