/*
 * Holds thirty callback bodies, cases 0 to 28 plus a default, and runs one of them, picked by
 * kind, each time invoke is called. Each case casts both target and the argument to the types it
 * expects, so the kind given at construction must match the target's type and what the caller
 * passes, or invoke throws ClassCastException. Cases 0 and 1 bind values from NamespaceQuery or
 * NamespaceRequestValidQuery into a prepared statement. The other cases push values into view
 * models or list state, format serial descriptor element names, complete a CompletableFuture, open
 * TradingRoomActivity with extras, or log unsubscribe and subscribe failures.
 */
package app.callbacks;

import android.content.Intent;

import com.valtatix.android.Core;
import com.valtatix.android.internal.common.jwt.clientid.GenerateJwtStoreClientIdUseCase;

import androidx.activity.result.ActivityResult;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import kk.l_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.faceverify.KycUiState;
import app.faceverify.KycViewModel;

import announcement.ItemsComparator;

import mf.h1_2;
import mf.o_2;
import mf.r0;

import org.callavia.phoneos.dex.AssetCheckupActivity;
import org.callavia.phoneos.dex.DailyBriefActivity;
import org.callavia.phoneos.dex.DcaButlerActivity;
import org.callavia.phoneos.dex.GovernanceActivity;
import org.callavia.phoneos.dex.OtcOnrampActivity;
import org.callavia.phoneos.dex.RewardsCenterActivity;
import org.callavia.phoneos.dex.SpendCardActivity;
import org.callavia.phoneos.dex.SummonPickerActivity;
import org.callavia.phoneos.dex.TradingRoomActivity;
import org.callavia.phoneos.dex.TransferActivity;
import org.callavia.phoneos.dex.VoiceTradeActivity;
import org.callavia.phoneos.exchange.model.SymbolConfig;

import app.trade.TradingViewModel;

import app.exchange.ui.PortfolioItemContent;
import app.exchange.ui.WalletUiState;

import walletconnect.ResultCallback;
import com.valtatix.walletkit.client.Wallet;
import app.walletconnect.ui.WalletConnectViewModel2;

import wj.z_2;

import z0.a1_2;
import z0.z0_2;

/**
 * Both fields are final, so an instance runs the same case on every call; NamespaceQuery and
 * NamespaceRequestValidQuery build instances with themselves as target for cases 0 and 1.
 */
public final class CallbackHandler implements l_2 {
  // Selects which callback body invoke runs.
  public final int kind;
  /**
   * Its required type depends on kind: for example a NamespaceQuery for 0, a CompletableFuture for
   * 15 and an activity for 17 to 26.
   */
  public final Object target;

  public CallbackHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Most cases return unit; cases 3, 5, 7 and 15 return the value they compute instead.
   */
  @Override
  public final Object invoke(Object it) {
    String stringExtra;
    int i = this.kind;
    // unit holds the Kotlin Unit instance that each case returns when it has no computed result.
    kotlin.Unit unit = z_2.a;
    switch (i) {
      case 0:
        h6.h_2 requestStatement = (h6.h_2) it;
        NamespaceQuery namespaceQuery = (NamespaceQuery) this.target;
        // getClass() forces a NullPointerException here if the statement is null, before any
        // binding happens.
        requestStatement.getClass();
        // Binds requestId at index 0, the only parameter of the kind-0 NamespaceQuery statement,
        // which filters on request_id = ?.
        requestStatement.b(0, Long.valueOf(namespaceQuery.requestId));
        return unit;
      case 1:
        h6.h_2 validityStatement = (h6.h_2) it;
        NamespaceRequestValidQuery namespaceRequestValidQuery = (NamespaceRequestValidQuery) this.target;
        validityStatement.getClass();
        // Index 0 gets the topic and index 1 the request id, the order in which the two ? marks
        // appear in the kind-0 validity query (topic = ?, then request_id / 1000 >= ?).
        validityStatement.a(0, namespaceRequestValidQuery.topic);
        validityStatement.b(1, Long.valueOf(namespaceRequestValidQuery.requestId));
        return unit;
      case 2:
        ((a1_2) this.target).h((Integer) it);
        return unit;
      case 3:
        int index = ((Integer) it).intValue();
        cn.e_2 serialDescriptor = (cn.e_2) this.target;
        // e and f are read as parallel arrays with the same index, so an index past either array
        // throws; with e[1] = "id" and a serial name of "kotlin.Long" in f[1], index 1 gives "id:
        // kotlin.Long".
        return serialDescriptor.e[index] + ": " + serialDescriptor.f[index].getSerialName();
      case 4:
        ((z0_2) this.target).h((Float) it);
        return unit;
      case 5:
        int elementIndex = ((Integer) it).intValue();
        PluginGeneratedSerialDescriptor pluginDescriptor = (PluginGeneratedSerialDescriptor) this.target;
        // Builds the same "name: serialName" text as case 3, using the descriptor's public element
        // accessors.
        return pluginDescriptor.getElementName(elementIndex) + ": " + pluginDescriptor.getElementDescriptor(elementIndex).getSerialName();
      case 6:
        boolean booleanValue = ((Boolean) it).booleanValue();
        KycViewModel kycViewModel = (KycViewModel) this.target;
        MutableStateFlow<KycUiState> stateFlow;
        KycUiState value;
        // Compare-and-set retry loop: it reads the current state, builds a copy with only the
        // fourth copy argument replaced by the flag, and retries if another writer changed the
        // flow in between, so concurrent changes to the other fields are kept.
        do {
          stateFlow = kycViewModel.getStateFlow();
          value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, value.copy(value.userInfo, value.getRealName(), value.getIdCard(), booleanValue, value.isSubmitting(), value.isCheckingVerify(), value.pendingFaceVerify, value.getErrorMsg())));
        return unit;
      case 7:
        // Returns the use case helper's result for the given string instead of unit.
        return GenerateJwtStoreClientIdUseCase.a((GenerateJwtStoreClientIdUseCase) this.target, (String) it);
      case 8:
        ((ue.k_2) it).getClass();
        ((ResultCallback) this.target).invoke(new Wallet.Model.Error(((ue.k_2) it).e));
        return unit;
      case 9:
        ((ue.k_2) it).getClass();
        ((ResultCallback) this.target).invoke(new Wallet.Model.Error(((ue.k_2) it).e));
        return unit;
      case 10:
        ((ue.k_2) it).getClass();
        ((ue.k_2) it).e.getClass();
        ((ResultCallback) this.target).onFailure.run();
        return unit;
      case 11:
        ((Core.Model.Error) it).getClass();
        ((ErrorCallback) this.target).invoke(new Wallet.Model.Error(((Core.Model.Error) it).getThrowable()));
        return unit;
      case 12:
        ActivityResult activityResult = (ActivityResult) it;
        WalletConnectViewModel2 walletConnectViewModel = (WalletConnectViewModel2) this.target;
        Intent intent = activityResult.getData();
        // The URI is taken from "wc_uri", then "result", then "scan_result", then "result_data"
        // (CustomCaptureActivity's scanned text); with no intent or none of them set it becomes "".
        if (intent == null || (stringExtra = intent.getStringExtra("wc_uri")) == null) {
            stringExtra = intent != null ? intent.getStringExtra("result") : null;
            if (stringExtra == null && (intent == null || (stringExtra = intent.getStringExtra("scan_result")) == null)
                    && (intent == null || (stringExtra = intent.getStringExtra("result_data")) == null)) {
                stringExtra = "";
            }
        }
        if (!ym.k_2.e0(stringExtra)) {
            // The URI goes into the pairing input before pairSession is called.
            walletConnectViewModel.setUri(stringExtra);
            walletConnectViewModel.pairSession();
        }
        return unit;
      case 13:
        ((TradingViewModel) this.target).switchSymbol((SymbolConfig) it);
        return unit;
      case 14:
        f0.g_2 lazyScope = (f0.g_2) it;
        List items = ((WalletUiState) this.target).getFuturesBalances();
        lazyScope.getClass();
        // The count and both helper objects come from the same getFuturesBalances list, so they
        // agree on the items for this call; an empty list gives a count of 0.
        lazyScope.o(items.size(), null, new ItemsComparator(items, 13), new h1.h_2(true, -632812321, new PortfolioItemContent(items, 0)));
        return unit;
      case 15:
        // kotlinx-coroutines' Job-to-future completion: done without a cause completes the future,
        // with one completes it exceptionally.
        Throwable cause = (Throwable) it;
        CompletableFuture future = (CompletableFuture) this.target;
        // Returns the Boolean from complete or completeExceptionally, which is false when the
        // future was already completed.
        return cause == null ? future.complete(unit) : future.completeExceptionally(cause);
      case 16:
        // The Task bridge's completion handler: the coroutine is done, so its token source is cancelled.
        ((ga.a_2) this.target).cancel();
        return unit;
      case 17:
        String assetBrief = (String) it;
        AssetCheckupActivity assetCheckupActivity = (AssetCheckupActivity) this.target;
        int assetSlot = AssetCheckupActivity.$stable;
        // Opens TradingRoomActivity with a fixed human_id and the received text as the brief
        // extra.
        assetCheckupActivity.startActivity(new Intent(assetCheckupActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "hecong").putExtra("brief", assetBrief));
        return unit;
      case 18:
        String dailyBrief = (String) it;
        DailyBriefActivity dailyBriefActivity = (DailyBriefActivity) this.target;
        int dailySlot = DailyBriefActivity.$stable;
        dailyBriefActivity.startActivity(new Intent(dailyBriefActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "xiaocheng").putExtra("brief", dailyBrief));
        return unit;
      case 19:
        String dcaBrief = (String) it;
        DcaButlerActivity dcaButlerActivity = (DcaButlerActivity) this.target;
        int dcaSlot = DcaButlerActivity.$stable;
        dcaButlerActivity.startActivity(new Intent(dcaButlerActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "xiaocheng").putExtra("brief", dcaBrief));
        return unit;
      case 20:
        String governanceBrief = (String) it;
        GovernanceActivity governanceActivity = (GovernanceActivity) this.target;
        int governanceIndex = GovernanceActivity.$stable;
        governanceActivity.startActivity(new Intent(governanceActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "hecong").putExtra("brief", governanceBrief));
        return unit;
      case 21:
        String otcBrief = (String) it;
        OtcOnrampActivity otcOnrampActivity = (OtcOnrampActivity) this.target;
        int otcIndex = OtcOnrampActivity.$stable;
        otcOnrampActivity.startActivity(new Intent(otcOnrampActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "xiaoxia").putExtra("brief", otcBrief));
        return unit;
      case 22:
        String rewardsHumanId = (String) it;
        RewardsCenterActivity rewardsCenterActivity = (RewardsCenterActivity) this.target;
        int rewardsSlot = RewardsCenterActivity.$stable;
        // Here the argument itself becomes the human_id, and no brief extra is set.
        rewardsCenterActivity.startActivity(new Intent(rewardsCenterActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", rewardsHumanId));
        return unit;
      case 23:
        String spendBrief = (String) it;
        SpendCardActivity spendCardActivity = (SpendCardActivity) this.target;
        int spendIndex = SpendCardActivity.$stable;
        spendCardActivity.startActivity(new Intent(spendCardActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "xiaoxia").putExtra("brief", spendBrief));
        return unit;
      case 24:
        String pickedHumanId = (String) it;
        SummonPickerActivity summonPickerActivity = (SummonPickerActivity) this.target;
        int pickerIndex = SummonPickerActivity.$stable;
        Intent pickerIntent = new Intent(summonPickerActivity, (Class<?>) TradingRoomActivity.class);
        pickerIntent.putExtra("human_id", pickedHumanId);
        summonPickerActivity.startActivity(pickerIntent);
        // finish() after startActivity takes the picker off the back stack, so pressing back from
        // the trading room skips it.
        summonPickerActivity.finish();
        return unit;
      case 25:
        String transferHumanId = (String) it;
        TransferActivity transferActivity = (TransferActivity) this.target;
        int transferIndex = TransferActivity.$stable;
        transferActivity.startActivity(new Intent(transferActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", transferHumanId));
        return unit;
      case 26:
        String voiceBrief = (String) it;
        VoiceTradeActivity voiceTradeActivity = (VoiceTradeActivity) this.target;
        int voiceValue = VoiceTradeActivity.$stable;
        voiceTradeActivity.startActivity(new Intent(voiceTradeActivity, (Class<?>) TradingRoomActivity.class).putExtra("human_id", "xiaocheng").putExtra("brief", voiceBrief));
        return unit;
      case 27:
        ((o_2) this.target).d.error("Failed to unsubscribe after disconnect: " + ((Throwable) it));
        return unit;
      case 28:
        Throwable orphanError = (Throwable) it;
        r0 orphanCleaner = (r0) this.target;
        orphanError.getClass();
        // The failure is only logged with the throwable's string form appended, and it is not
        // rethrown.
        orphanCleaner.g.error("Failed to unsubscribe orphan topic: " + orphanError);
        return unit;
      default:
        // default catches every kind other than 0 to 28, so a wrong kind fails on this cast unless
        // the argument is a Throwable or null.
        Throwable subscribeError = (Throwable) it;
        subscribeError.getClass();
        ((h1_2) this.target).f.error("Session authenticate subscribing on topic error: null, " + subscribeError);
        return unit;
    }
  }
}
