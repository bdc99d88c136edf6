/*
 * Bundles many one-argument functions in a single class, with variant choosing which runs: id and
 * key extractors for offers, bets, dapp entries, sessions, trades and products; byte-to-text
 * formatters; forwards to static relay and pairing helpers; type filters for coroutine
 * dispatchers; a predicate over debug-probe coroutine owners; two null-only constants; and, as the
 * default, a share action. The argument is cast to the type the chosen branch needs, so a
 * mismatched variant and argument throws ClassCastException.
 */
package p2p.ui;

import android.content.Context;
import android.content.Intent;

import com.valtatix.android.Core;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository;

import app.dapp.DAppDiscoveryEntry;

import app.prediction.PredictionBet;

import app.walletconnect.ui.WcSession;

import catalog.Catalog;

import core.Unit;

import functions.Function1;

import io.Errors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import org.callavia.phoneos.dex.GroupQuestActivity;
import org.callavia.phoneos.exchange.model.P2POffer;
import org.callavia.phoneos.exchange.model.RecentTrade;
import org.callavia.phoneos.exchange.model.WindProduct;

import app.session.DisconnectRequest;

import java.util.Arrays;
import java.util.List;

/** Single-argument mappers; {@code variant} selects which one runs. */
public final class ValueMapper implements Function1, keys.ItemMapper {
    /**
     * Final; values 0 to 28 have their own branch and any other value runs the share intent.
     */
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // Stays null except when case 27 or 28 sets it.
        Long result = null;
        switch (variant) {
            case 0:
                {
                    P2POffer offer = (P2POffer) obj;
                    return offer.getId();
                }
            case 1:
                {
                    // Cases 1 and 2 are identical, both returning betId.
                    PredictionBet it = (PredictionBet) obj;
                    return it.betId;
                }
            case 2:
                {
                    PredictionBet it2 = (PredictionBet) obj;
                    return it2.betId;
                }
            case 3:
                // Cases 3 to 12 forward the cast argument to static methods of
                // RelayJsonRpcInteractorInterface and return whatever they return; the argument
                // type differs per case.
                return RelayJsonRpcInteractorInterface.d((WCRequest) obj);
            case 4:
                return RelayJsonRpcInteractorInterface.k((Throwable) obj);
            case 5:
                return RelayJsonRpcInteractorInterface.b((Throwable) obj);
            case 6:
                return RelayJsonRpcInteractorInterface.h((Throwable) obj);
            case 7:
                return RelayJsonRpcInteractorInterface.i((Throwable) obj);
            case 8:
                return RelayJsonRpcInteractorInterface.e((DisconnectRequest) obj);
            case 9:
                return RelayJsonRpcInteractorInterface.j((Throwable) obj);
            case 10:
                return RelayJsonRpcInteractorInterface.c((Throwable) obj);
            case 11:
                return RelayJsonRpcInteractorInterface.a((List) obj);
            case 12:
                return RelayJsonRpcInteractorInterface.q((Throwable) obj);
            case 13:
                {
                    DAppDiscoveryEntry entry = (DAppDiscoveryEntry) obj;
                    return entry.getUrl();
                }
            case 14:
                // Cases 14 to 16 do the same with PairingControllerInterface for a
                // Core.Model.Error.
                return PairingControllerInterface.a((Core.Model.Error) obj);
            case 15:
                return PairingControllerInterface.b((Core.Model.Error) obj);
            case 16:
                return PairingControllerInterface.c((Core.Model.Error) obj);
            case 17:
                // Two lowercase hex digits; Formatter treats a negative Byte as unsigned, so
                // (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 18:
                {
                    WcSession session = (WcSession) obj;
                    return session.getTopic();
                }
            case 19:
                {
                    RecentTrade trade = (RecentTrade) obj;
                    // The key joins timestamp, price and amount with underscores, so trades are
                    // told apart only by that triple.
                    return trade.getTimestamp() + "_" + trade.getPrice() + "_" + trade.getAmount();
                }
            case 20:
                // Cases 20 and 21 act as checked casts: the argument itself when it is a
                // CoroutineDispatcher (or ExecutorCoroutineDispatcher), null otherwise.
                return obj instanceof CoroutineDispatcher ? obj : null;
            case 21:
                return obj instanceof ExecutorCoroutineDispatcher ? obj : null;
            case 22:
                {
                    // true while the owner's job is not completed (the debug probes' unfinished filter)
                    kotlin.coroutines.CoroutineContext context = ((DebugProbesImpl.CoroutineOwner) obj).info.getContext();
                    // A missing context, or a context with no Job, also yields true, so such
                    // owners count as unfinished.
                    Job job = context == null ? null : (Job) context.get(Job.Key);
                    return job == null || !job.isCompleted();
                }
            case 23:
                {
                    WindProduct product = (WindProduct) obj;
                    return product.getId();
                }
            case 24:
                return ClientIdJwtRepository.a((String) obj);
            case 25:
                {
                    // Eight-digit binary form of the unsigned byte value.
                    String format = String.format("%8s",
                            Arrays.copyOf(new Object[]{Integer.toBinaryString(((Byte) obj).byteValue() & 255)}, 1))
                            .replace(' ', '0');
                    return format;
                }
            case 26:
                // Uppercase form of case 17: (byte) -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 27:
                // Accepts only null, returning 1L; any other argument goes to Errors.fail. Case 28
                // is the same with 0L.
                if (obj == null) {
                    List entries = Catalog.entries;
                    result = 1L;
                } else {
                    Errors.fail();
                }
                return result;
            case 28:
                if (obj == null) {
                    List entries = Catalog.entries;
                    result = 0L;
                } else {
                    Errors.fail();
                }
                return result;
            default:
                {
                    // The argument must be a Context; a plain-text SEND intent carrying a fixed
                    // message is wrapped in a chooser with a fixed title and started from that
                    // context, returning Unit.
                    Context context = (Context) obj;
                    int stable = GroupQuestActivity.$stable;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT",
                            "\u5feb\u6765\u6211\u7684\u661f\u5149\u6218\u961f\u51b2\u699c! \u4eba\u8d8a\u591a\u5956\u52b1\u500d\u6570\u8d8a\u9ad8(\u6700\u9ad8 3 \u500d), \u4e00\u8d77\u5206\u5956\u6c60 \ud83c\udfc6\n\u9080\u8bf7\u7801 STAR-TEAM \u00b7 https://invite.example/d");
                    context.startActivity(Intent.createChooser(intent, "\u558a\u961f\u53cb\u8fdb\u961f"));
                    return Unit.INSTANCE;
                }
        }
    }
}
