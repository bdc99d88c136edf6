/*
 * Zero-argument action that starts a biometric-gated export through
 * AccountScreens.handleBiometricExport. Both branches first set isProcessing to FALSE. They then
 * load a subtitle string from resources: biometric_export_subtitle_pk for kind 0,
 * biometric_export_subtitle_mnemonic otherwise. They pass the exporter, scope, dialog state,
 * title, showPin and that subtitle, along with an ExportCallback bound to the view model and
 * errorState. The callback is tagged 1 for kind 0 and 2 otherwise.
 */
package app.wallet5;

import android.content.Context;

import com.probe.phone.R;

import kotlinx.coroutines.CoroutineScope;

import v0.u5_2;

public final class ExportKeyAction implements kk.a_2 {
    public final int kind;
    public final Context context;
    public final z0.v0_2 isProcessing;
    public final WithdrawViewModel viewModel;
    public final z0.v0_2 errorState;
    public final p4.x_2 exporter;
    public final CoroutineScope scope;
    public final u5_2 dialogState;
    public final String title;
    public final z0.v0_2 showPin;

    /**
     * Kind is the last argument; 0 selects the first branch, any other value the second.
     */
    public ExportKeyAction(Context context, z0.v0_2 isProcessing, WithdrawViewModel viewModel, z0.v0_2 errorState, p4.x_2 exporter, CoroutineScope scope, u5_2 dialogState, String title, z0.v0_2 showPin, int kind) {
        this.kind = kind;
        this.context = context;
        this.isProcessing = isProcessing;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.exporter = exporter;
        this.scope = scope;
        this.dialogState = dialogState;
        this.title = title;
        this.showPin = showPin;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = wj.z_2.a;
        z0.v0_2 errorState = this.errorState;
        WithdrawViewModel viewModel = this.viewModel;
        z0.v0_2 isProcessing = this.isProcessing;
        Context context = this.context;
        switch (kind) {
            case 0: {
                // Runs before handleBiometricExport is called, so the flag already reads FALSE
                // when the export begins.
                isProcessing.setValue(Boolean.FALSE);
                String string = context.getString(R.string.biometric_export_subtitle_pk);
                // getClass() works as a null check: a null string throws NullPointerException
                // here, before the export is started.
                string.getClass();
                // ExportCallback tag 1 goes with this subtitle; the callback receives the view
                // model and errorState, not the holders isProcessing or showPin.
                AccountScreens.handleBiometricExport(this.exporter, this.scope, this.dialogState, this.title, this.showPin, string, new ExportCallback(viewModel, errorState, 1));
                return unit;
            }
            default: {
                isProcessing.setValue(Boolean.FALSE);
                String string = context.getString(R.string.biometric_export_subtitle_mnemonic);
                string.getClass();
                // Identical flow, but ExportCallback gets tag 2 to match the mnemonic subtitle.
                AccountScreens.handleBiometricExport(this.exporter, this.scope, this.dialogState, this.title, this.showPin, string, new ExportCallback(viewModel, errorState, 2));
                return unit;
            }
        }
    }
}
