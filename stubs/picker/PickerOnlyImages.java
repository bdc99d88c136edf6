// Stand-in for androidx.activity's PickVisualMedia.ImageAndVideo (no single MIME pattern) under the
// invented name the files use.
package picker;

public final class PickerOnlyImages implements PickerRequest {
    public static final PickerOnlyImages INSTANCE = new PickerOnlyImages();

    private PickerOnlyImages() {
    }
}
