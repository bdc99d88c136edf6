/*
 * Click action that sets a boolean state to false and opens the transfer screen with the stored
 * peer name, peer id and guarantee extras. It sends the same extras as the transfer route of
 * NavigationAction.
 */
package app.wallet4;

import android.content.Context;
import android.content.Intent;

import org.callavia.phoneos.dex.TransferActivity;

public final class TransferNavigation implements kk.a_2 {
    public final Context context;
    public final z0.v0_2 state;
    public final String peerName;
    public final String peerId;
    public final int guarantee;

    public TransferNavigation(Context context, z0.v0_2 state, String peerName, String peerId, int guarantee) {

        this.context = context;
        this.state = state;
        this.peerName = peerName;
        this.peerId = peerId;
        this.guarantee = guarantee;
    }

    @Override
    public final Object invoke() {

        this.state.setValue(java.lang.Boolean.FALSE);
        Context context = this.context;
        // guarantee is sent as a boolean: only 1 gives true, and 0 or any other value gives false.
        context.startActivity(new Intent(context, TransferActivity.class).putExtra("peer_name", this.peerName).putExtra("peer_id", this.peerId).putExtra("guarantee", this.guarantee == 1));
        return wj.z_2.a;
    }
}
