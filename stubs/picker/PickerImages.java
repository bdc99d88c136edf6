// Stand-in for androidx.activity's PickVisualMedia.ImageOnly under the invented name the files use.
package picker;

public final class PickerImages implements PickerRequest {
    public static final PickerImages INSTANCE = new PickerImages();

    private PickerImages() {
    }
}
