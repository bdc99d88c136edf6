/*
 * Runs one of several click actions chosen by the mode fixed at construction, each working on the
 * shared state holder and the given Android context. Modes 0 and 1 share a group invite, 2 opens
 * the trading room, 3 clears the secure preferences, 4 confirms a sent request, 5 copies the
 * deposit address, and any other mode opens the system security settings. Every path returns Unit,
 * so the only results are side effects.
 */
package app.wallet4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.probe.phone.R;

import org.callavia.phoneos.dex.TradingRoomActivity;

public final class ActionHandler implements kk.a_2 {
    public final int mode;
    public final Context context;
    public final z0.v0_2 state;

    /**
     * Both constructors fill the same three fields; only the parameter order differs, so callers
     * can pass context and state in either order.
     */
    public ActionHandler(Context context, z0.v0_2 state, int mode) {

        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    public ActionHandler(z0.v0_2 state, Context context, int mode) {

        this.mode = mode;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        int mode = this.mode;
        kotlin.Unit unit = wj.z_2.a;
        z0.v0_2 mutableState = this.state;
        Context context = this.context;
        // Any mode outside 0 to 5, such as 6 or -1, falls to the default branch.
        switch (mode) {
            case 0:
                // Modes 0 and 1 run the same steps. The state must hold a GroupInfo or null, and
                // null shares nothing.
                app.chat.model.GroupInfo group = (app.chat.model.GroupInfo) mutableState.getValue();
                if (group != null) {
                    app.json.codec.AppUtils.shareGroupInvite(context, group);
                }
                return unit;
            case 1:
                app.chat.model.GroupInfo groupInfo = (app.chat.model.GroupInfo) mutableState.getValue();
                if (groupInfo != null) {
                    app.json.codec.AppUtils.shareGroupInvite(context, groupInfo);
                }
                return unit;
            case 2:
                // The state is set to false before the activity starts, so it is already false
                // when the new screen opens.
                mutableState.setValue(java.lang.Boolean.FALSE);
                context.startActivity(new Intent(context, TradingRoomActivity.class).putExtra("human_id", "rowan"));
                return unit;
            case 3:
                // Wipes the encrypted preferences to disconnect.
                mutableState.setValue(java.lang.Boolean.FALSE);
                // The state is cleared before the try, so it stays false whether the wipe succeeds
                // or fails.
                try {
                    gn.k_2 keyBuilder = new gn.k_2(context);
                    keyBuilder.p();
                    // The key builder's p is called before d supplies the third argument, and the
                    // preferences opened here are the ones cleared next.
                    SharedPreferences sharedPreferences = j5.b_2.a(context, "callavia_secure_prefs", keyBuilder.d());
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.clear();
                    edit.apply();
                    Toast.makeText(context, context.getString(R.string.disconnect_success), 0).show();
                } catch (java.lang.Exception e) {
                    // Any exception from building the key, opening or clearing the preferences
                    // shows the generic error toast instead of the success toast.
                    Toast.makeText(context, context.getString(R.string.error_generic), 0).show();
                }
                return unit;
            case 4:
                mutableState.setValue(java.lang.Boolean.TRUE);
                Toast.makeText(context, context.getString(R.string.request_sent), 0).show();
                return unit;
            case 5:
                // The state must hold a non-null DepositUiState here, and the copy is made before
                // the confirmation toast.
                app.ui.compose.ComposeUiKt.copyToClipboard(context, "deposit_address", ((app.wallet5.DepositUiState) mutableState.getValue()).getDepositAddress(), 60000L);
                Toast.makeText(context, context.getString(R.string.deposit_address_copied), 0).show();
                return unit;
            default:
                // The state is reset to null first. Any Throwable from launching the settings
                // screen is swallowed, so a device without that screen simply does nothing.
                mutableState.setValue(null);
                try {
                    context.startActivity(new Intent("android.settings.SECURITY_SETTINGS").addFlags(268435456));
                } catch (java.lang.Throwable ignored) {
                }
                return unit;
        }
    }
}
