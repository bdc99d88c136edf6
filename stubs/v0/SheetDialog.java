// Stand-in for material3's ModalBottomSheet dialog wrapper (Jetpack Compose) under the invented name v0.SheetDialog: an
// Android Dialog whose composition (lifecycle) is disposed after it is dismissed.
package v0;

public class SheetDialog extends android.app.Dialog {
    public final androidx.compose.runtime.DisposableEffectResult lifecycle;

    public SheetDialog(android.content.Context context, androidx.compose.runtime.DisposableEffectResult lifecycle) {
        super(context);
        this.lifecycle = lifecycle;
    }
}
