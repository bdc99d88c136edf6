/*
 * One-argument callback that takes a Boolean and starts AccountScreens.handleBiometricExport. It
 * passes the captured activity, scope, dialogs, tag, flag and address. It also hands over a
 * SettingsToggleTask built from the context, the received Boolean, the scope, dialogs, label and
 * hint.
 */
package app.wallet5;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import v0.u5_2;

import app.wallet4.SettingsToggleTask;

public final class ShowDialogAction implements kk.l_2 {
    public final String address;
    public final Context context;
    public final CoroutineScope scope;
    public final u5_2 dialogs;
    public final String label;
    public final String hint;
    public final p4.x_2 activity;
    public final String tag;
    public final z0.v0_2 flag;

    public ShowDialogAction(String address, Context context, CoroutineScope scope, u5_2 dialogs, String label, String hint, p4.x_2 activity, String tag, z0.v0_2 flag) {
        this.address = address;
        this.context = context;
        this.scope = scope;
        this.dialogs = dialogs;
        this.label = label;
        this.hint = hint;
        this.activity = activity;
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument; a null or non-Boolean throws before anything starts.
        boolean enabled = (Boolean) obj;
        // Address takes the slot that ExportKeyAction fills with a subtitle string, and tag takes
        // the title slot. The received Boolean reaches only the SettingsToggleTask.
        AccountScreens.handleBiometricExport(this.activity, this.scope, this.dialogs, this.tag, this.flag, this.address, new SettingsToggleTask(this.context, enabled, this.scope, this.dialogs, this.label, this.hint));
        return wj.z_2.a;
    }
}
