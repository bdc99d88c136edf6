/*
 * Acts as one Function1 whose behaviour is fixed by an integer selector given at construction.
 * invoke casts its argument to the type that selector expects and returns a result from it. The
 * branches fall into groups: handing a table name to a callback, building a WebView with most
 * features turned off, taking an identifying field from a model object, drawing a shield icon,
 * reading column 0 from a SQL cursor, and joining a ChatApi URL for any unlisted selector. A
 * selector paired with the wrong argument type fails with ClassCastException.
 */
package exchange.store;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.provider.AppHelpers;

import chat.ChatApi;

import app.onboarding.ChainColors;

import app.wallet5.DepositChainInfo;
import app.wallet5.DepositCoinInfo;
import app.wallet5.SslRejectingWebViewClient;
import app.wallet5.WithdrawChainOption;

import app.sql.SqlCursor;

import app.sqldriver.SqlCursorImpl;

import kotlin.jvm.functions.Function1;

import gradient.GradientBrush;

import org.callavia.phoneos.exchange.model.Announcement;
import org.callavia.phoneos.exchange.model.CoinAddressBean;
import org.callavia.phoneos.exchange.model.CoinConfig;
import org.callavia.phoneos.exchange.model.P2pRecord;
import org.callavia.phoneos.exchange.model.ShkdExtractRecord;
import org.callavia.phoneos.exchange.model.TransactionRecord;
import org.callavia.phoneos.exchange.model.UserAsset;

import graphics.Color2;
import graphics.ColorScheme;
import graphics.Path;
import graphics.PathFactory;

import drawing.DrawScope;
import drawing.StrokeStyle;

import runtime.Unit;

import java.util.Objects;

public final class LambdaDispatch implements Function1 {
    /**
     * Chooses the branch in invoke; 0 to 22 have their own cases, and every other value, negative
     * ones included, falls to the ChatApi default.
     */
    public final int selector;

    public LambdaDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0: {
                // Passes the table name to the supplied callback and returns Unit. Cases 0 and 1
                // are identical, and ProposalNamespaceQueries passes selector 1 to notifyQueries
                // after inserting into that table.
                Function1 callback = (Function1) obj;
                callback.invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) obj;
                callback.invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            }
            case 2: {
                // A new WebView is built on each call with scripting, file and content access,
                // database and DOM storage, geolocation and extra windows turned off, and media
                // playback needing a user gesture.
                Context ctx = (Context) obj;
                WebView webView = new WebView(ctx);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(false);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setMixedContentMode(1);
                settings.setDatabaseEnabled(false);
                settings.setDomStorageEnabled(false);
                settings.setGeolocationEnabled(false);
                settings.setJavaScriptCanOpenWindowsAutomatically(false);
                settings.setSupportMultipleWindows(false);
                settings.setMediaPlaybackRequiresUserGesture(true);
                webView.setWebViewClient(new SslRejectingWebViewClient());
                webView.setBackgroundColor(0);
                return webView;
            }
            case 3: {
                // Cases 3 to 13 each map a model object to one identifying field, such as an id,
                // coin name, chain id, order number or code; 4 and 8 are the same.
                Announcement announcement = (Announcement) obj;
                return announcement.getId();
            }
            case 4: {
                UserAsset asset = (UserAsset) obj;
                return asset.getCoinName();
            }
            case 5: {
                P2pRecord record = (P2pRecord) obj;
                return record.getId();
            }
            case 6: {
                DepositChainInfo chainInfo = (DepositChainInfo) obj;
                return chainInfo.getChainId();
            }
            case 7: {
                DepositCoinInfo coinInfo = (DepositCoinInfo) obj;
                return coinInfo.coinName;
            }
            case 8: {
                UserAsset asset = (UserAsset) obj;
                return asset.getCoinName();
            }
            case 9: {
                TransactionRecord record = (TransactionRecord) obj;
                return record.getId();
            }
            case 10: {
                ShkdExtractRecord record = (ShkdExtractRecord) obj;
                return record.getOutOrderNo();
            }
            case 11: {
                WithdrawChainOption option = (WithdrawChainOption) obj;
                return option.code;
            }
            case 12: {
                CoinAddressBean bean = (CoinAddressBean) obj;
                return bean.getId();
            }
            case 13: {
                CoinConfig config = (CoinConfig) obj;
                return config.getCoinName();
            }
            case 14: {
                // Shield outline scaled to the canvas, filled with a gradient, followed by a check mark
                DrawScope canvas = (DrawScope) obj;
                // The long from getSize is unpacked as two float bit patterns, width from the high
                // 32 bits and height from the low 32. Dividing by 88 and 100 maps a shape laid out
                // on an 88 by 100 grid onto the canvas, so a 176 by 200 canvas gives sx = sy = 2
                // and the first point (44, 4) lands at (88, 8).
                float sx = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) / 88.0f;
                float sy = Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) / 100.0f;
                Path p = PathFactory.create();
                p.moveTo(44.0f * sx, 4.0f * sy);
                p.lineTo(80.0f * sx, 18.0f * sy);
                p.lineTo(80.0f * sx, 50.0f * sy);
                p.cubicTo(80.0f * sx, 74.0f * sy, 62.0f * sx, 90.0f * sy, 44.0f * sx, 96.0f * sy);
                p.cubicTo(26.0f * sx, 90.0f * sy, 8.0f * sx, 74.0f * sy, 8.0f * sx, 50.0f * sy);
                p.lineTo(8.0f * sx, 18.0f * sy);
                p.close();
                // The same closed path is drawn twice, first filled with a two-colour gradient and
                // then stroked with half-transparent white at toPx(1.5f), so the outline sits on
                // top of the fill.
                DrawScope.drawPath(canvas, p, GradientBrush.fromColors(AppHelpers.listOf(new Color2[]{new Color2(ChainColors.primaryColor), new Color2(ColorScheme.colorOf(4293687859L))}), 0.0f, 0.0f, 14), 0.0f, null, 60);
                DrawScope.drawPath(canvas, p, Color2.withAlpha(0.5f, Color2.WHITE), 0.0f, new StrokeStyle(canvas.toPx(1.5f), 0.0f, 0, 0, null, 30), 52);
                // The check mark is a separate open path of two segments, never closed, stroked in
                // opaque white at toPx(5).
                Path check = PathFactory.create();
                check.moveTo(31.0f * sx, 50.0f * sy);
                check.lineTo(40.0f * sx, 59.0f * sy);
                check.lineTo(57.0f * sx, 40.0f * sy);
                DrawScope.drawPath(canvas, check, Color2.WHITE, 0.0f, new StrokeStyle(canvas.toPx(5), 0.0f, 1, 0, null, 26), 52);
                return Unit.INSTANCE;
            }
            case 15: {
                SqlCursor cursor = (SqlCursor) obj;
                // Reads column 0 as a Long, and requireNonNull makes a null result throw
                // NullPointerException rather than return null. Cases 19 and 22 repeat this, and
                // case 20 does the same for a String.
                Long value = ((SqlCursorImpl) cursor).getLong(0);
                Objects.requireNonNull(value);
                return value;
            }
            case 16: {
                // Cases 16, 17, 18 and 21 repeat the callback pattern with the SessionDao table
                // name.
                Function1 callback = (Function1) obj;
                callback.invoke("SessionDao");
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 callback = (Function1) obj;
                callback.invoke("SessionDao");
                return Unit.INSTANCE;
            }
            case 18: {
                Function1 callback = (Function1) obj;
                callback.invoke("SessionDao");
                return Unit.INSTANCE;
            }
            case 19: {
                SqlCursor cursor = (SqlCursor) obj;
                Long value = ((SqlCursorImpl) cursor).getLong(0);
                Objects.requireNonNull(value);
                return value;
            }
            case 20: {
                SqlCursor cursor = (SqlCursor) obj;
                String value = ((SqlCursorImpl) cursor).getString(0);
                Objects.requireNonNull(value);
                return value;
            }
            case 21: {
                Function1 callback = (Function1) obj;
                callback.invoke("SessionDao");
                return Unit.INSTANCE;
            }
            case 22: {
                SqlCursor cursor = (SqlCursor) obj;
                Long value = ((SqlCursorImpl) cursor).getLong(0);
                Objects.requireNonNull(value);
                return value;
            }
            default: {
                // concat adds no separator, so baseUrl "api/" and path "v1" give "api/v1", and a
                // baseUrl without a trailing slash runs straight into the path.
                ChatApi chatApi = (ChatApi) obj;
                return chatApi.baseUrl.concat(chatApi.path);
            }
        }
    }
}
