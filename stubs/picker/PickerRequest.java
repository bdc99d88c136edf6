// Stand-in for androidx.activity's ActivityResultContracts.PickVisualMedia.VisualMediaType (a sealed
// type there) under the invented name the files use: which media the photo picker offers.
package picker;

public interface PickerRequest {
}
