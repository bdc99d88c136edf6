/*
 * Click action that opens a screen for a DigitalHumanBroker, with the constructor's argument order
 * choosing the mode. (context, broker) always opens the trading room for broker.id. (broker,
 * context) opens the first vault's detail screen, and falls back to the trading room when there is
 * no vault id.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.trading.DigitalHumanBroker;
import functions.ClickAction;
import org.callavia.phoneos.dex.TradingRoomActivity;
import org.callavia.phoneos.dex.VaultDetailActivity;
import lang.Unit;
import collections.ListUtils;

public final class OpenRoomAction implements ClickAction {
    public final int mode;
    public final Context context;
    public final DigitalHumanBroker roomData;

    public OpenRoomAction(Context context, DigitalHumanBroker roomData) {
        this.mode = 0;
        this.context = context;
        this.roomData = roomData;
    }

    public OpenRoomAction(DigitalHumanBroker roomData, Context context) {
        this.mode = 1;
        this.roomData = roomData;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                context.startActivity(new Intent(context, TradingRoomActivity.class).putExtra("human_id", this.roomData.id));
                return Unit.INSTANCE;
            default:
                // For example, vaultIds ["v1","v2"] opens vault v1. A null result sends the user
                // to the trading room instead, exactly as mode 0 does.
                String firstOrNull = (String) ListUtils.firstOrNull(this.roomData.vaultIds);
                if (firstOrNull != null) {
                    Context context2 = this.context;
                    context2.startActivity(new Intent(context2, VaultDetailActivity.class).putExtra("vault_id", firstOrNull));
                } else {
                    Context context3 = this.context;
                    context3.startActivity(new Intent(context3, TradingRoomActivity.class).putExtra("human_id", this.roomData.id));
                }
                return Unit.INSTANCE;
        }
    }
}
