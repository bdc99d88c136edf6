/*
 * Runs one of many cleanup actions, chosen by the integer kind fixed at construction, on a single
 * target object. The target is cast to the type that kind expects, so a mismatched kind and target
 * fails with ClassCastException when dispose runs. The actions include calling teardown methods on
 * launcher clients, callbacks, popups and dialogs, nulling references, setting a cancelled flag
 * and hiding a toggle. Any kind other than 0 to 11 is handled as an activity whose window flag is
 * cleared.
 */
package app.launcher;

import android.app.Activity;
import android.view.Window;

import com.probe.phone.R;

import conversation.PendingLoad;
import conversation.RequestFactory;
import conversation.RequestState;

import app.lambda.v1_2;

import k3.t_2;
import k3.v_2;

import q0.IndexedProviderF;
import q0.ToggleHolder;

import v0.SheetDialog;

import z0.d0_2;

public final class DisposeDispatcher implements d0_2 {
    public final int kind;
    public final Object target;

    public DisposeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        Object obj = this.target;
        // Kinds 0 to 11 have their own cases, and every other value, negative ones included, falls
        // to default.
        switch (this.kind) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) obj;
                i.g_2 launcherClient = launcherHolder.client;
                // Without a client, io.g_2.f is called with the not-initialized message instead.
                if (launcherClient != null) {
                    launcherClient.v();
                }
                if (launcherClient == null) {
                    io.g_2.f("Launcher has not been initialized");
                    return;
                }
                return;
            case 1:
                ((BackPressCallback) obj).e();
                return;
            case 2:
                ((ToggleState) obj).remove();
                return;
            case 3:
                ((RequestState) obj).pending = null;
                return;
            case 4:
                ((RequestFactory) obj).target = null;
                return;
            case 5:
                ((PendingLoad) obj).cancelled = true;
                return;
            case 6:
                ((v1_2) obj).a.invoke();
                return;
            case 7:
                t_2 popupSheet = (t_2) obj;
                popupSheet.dismiss();
                popupSheet.d0.d();
                return;
            case 8:
                v_2 popupAnchor = (v_2) obj;
                popupAnchor.d();
                // The lifecycle-owner tag is cleared before removeViewImmediate detaches the view
                // through H0.
                popupAnchor.setTag(R.id.view_tree_lifecycle_owner, null);
                popupAnchor.H0.removeViewImmediate(popupAnchor);
                return;
            case 9:
                ((IndexedProviderF) obj).release();
                return;
            case 10:
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                toggleHolder.clear();
                // visible is set to false after clear has run.
                toggleHolder.visible.setValue(Boolean.FALSE);
                return;
            case 11:
                SheetDialog sheetDialog = (SheetDialog) obj;
                sheetDialog.dismiss();
                sheetDialog.lifecycle.dispose();
                return;
            default:
                // Clears FLAG_SECURE (8192) from the activity window
                Activity activity = (Activity) obj;
                // A null activity or an activity without a window is ignored.
                Window window = activity != null ? activity.getWindow() : null;
                if (window != null) {
                    window.clearFlags(8192);
                    return;
                }
                return;
        }
    }
}
