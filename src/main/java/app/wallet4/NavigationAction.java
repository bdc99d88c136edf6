/*
 * Click action that clears a string state to empty and then opens one of five screens chosen by
 * the destination string: guardian center, trading room, prediction room, transfer, or the spend
 * card screen as the fallback. For transfers it forwards the peer name, the peer id and a
 * guarantee flag as intent extras.
 */
package app.wallet4;

import android.content.Context;
import android.content.Intent;

import org.callavia.phoneos.dex.GuardianCenterActivity;
import org.callavia.phoneos.dex.PredictionRoomActivity;
import org.callavia.phoneos.dex.SpendCardActivity;
import org.callavia.phoneos.dex.TradingRoomActivity;
import org.callavia.phoneos.dex.TransferActivity;

public final class NavigationAction implements kk.a_2 {
    public final Context context;
    public final String destination;
    public final String peerName;
    public final String peerId;
    public final int guarantee;
    public final z0.v0_2 state;

    public NavigationAction(Context context, String destination, String peerName, String peerId, int guarantee, z0.v0_2 state) {

        this.context = context;
        this.destination = destination;
        this.peerName = peerName;
        this.peerId = peerId;
        this.guarantee = guarantee;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        // The state is reset before the destination is examined, so it is empty even when the
        // fallback screen opens.
        this.state.setValue("");
        String target = this.destination;
        Context context = this.context;
        // Any destination not matched below opens the spend card screen.
        switch (target.hashCode()) {
            case -1530021487:
                if (target.equals("guardian")) {
                    context.startActivity(new Intent(context, GuardianCenterActivity.class));
                    return wj.z_2.a;
                }
                break;
            case -891207455:
                if (target.equals("summon")) {
                    context.startActivity(new Intent(context, TradingRoomActivity.class).putExtra("human_id", "rowan"));
                    return wj.z_2.a;
                }
                break;
            case -318720807:
                if (target.equals("predict")) {
                    context.startActivity(new Intent(context, PredictionRoomActivity.class));
                    return wj.z_2.a;
                }
                break;
            case 1280882667:
                if (target.equals("transfer")) {
                    // guarantee becomes a boolean extra: 1 gives true, while 0, 2 or any other
                    // value gives false.
                    context.startActivity(new Intent(context, TransferActivity.class).putExtra("peer_name", this.peerName).putExtra("peer_id", this.peerId).putExtra("guarantee", this.guarantee == 1));
                    return wj.z_2.a;
                }
                break;
        }
        context.startActivity(new Intent(context, SpendCardActivity.class));
        return wj.z_2.a;
    }
}
