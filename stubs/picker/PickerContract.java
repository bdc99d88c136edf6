// Stand-in for androidx.activity's picker contracts (ActivityResultContracts.TakePicturePreview, PickMultipleVisualMedia,
// PickVisualMedia, OpenDocument) as R8's contract type e7.b0_2: the real contract, whose PickVisualMediaRequest input
// comes as R8's request (i.j_2, what app.wallet4.PickFileAction launches with).
package picker;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PickerContract extends e7.b0_2 {
    private final ActivityResultContract real;

    public PickerContract(ActivityResultContract real) { this.real = real; }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (input instanceof i.j_2) input = new PickVisualMediaRequest.Builder().setMediaType(((i.j_2) input).a.type).build();
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return real.parseResult(resultCode, intent); }
}
