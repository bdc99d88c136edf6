/*
 * Coroutine body that asks the wallet backend for a DEX swap quote and maps the reply into a
 * DexQuote. It posts tokenIn, tokenOut, amountIn, slippage and a fixed chainKey of probe as JSON
 * to the client's baseUrl plus /dex/quote, using the client's httpClient. The result is null when
 * the response's H0 flag is false. It is also null when any exception occurs while building,
 * sending or parsing. Callers must handle null as the no-quote case.
 */
package app.wallet;

import app.http.request.RequestBuilder;
import app.support.MiscUtils;
import app.ui.BorderStrokes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DexQuoteFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FaucetClient client;

   public final String tokenIn;

   public final String tokenOut;

   public final String amountIn;
   public final double slippage;

   public DexQuoteFetcher(FaucetClient client, String tokenIn, String tokenOut, String amountIn, double slippage, Continuation completion) {
      super(2, completion);
      this.client = client;
      this.tokenIn = tokenIn;
      this.tokenOut = tokenOut;
      this.amountIn = amountIn;
      this.slippage = slippage;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DexQuoteFetcher(this.client, this.tokenIn, this.tokenOut, this.amountIn, this.slippage, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DexQuoteFetcher)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      FaucetClient client = this.client;
      ResultKt.throwOnFailure(result);

      try {
         JSONObject requestJson = new JSONObject();
         requestJson.put("chainKey", "probe");
         requestJson.put("tokenIn", this.tokenIn);
         requestJson.put("tokenOut", this.tokenOut);
         requestJson.put("amountIn", this.amountIn);
         requestJson.put("slippage", this.slippage);
         // JSONObject.put throws JSONException for a NaN or infinite slippage, which the catch
         // below turns into a null result.
         String requestText = requestJson.toString();
         kn.i0_2 requestBody = MiscUtils.toRequestBody(requestText, BorderStrokes.parseMediaType("application/json"));
         RequestBuilder builder = new RequestBuilder(5);
         builder.url(client.baseUrl + "/dex/quote");
         builder.method("POST", requestBody);
         kn.f0_2 request = new kn.f0_2(builder);
         kn.d0_2 httpClient = client.httpClient;
         kn.l0_2 response = new pn.p_2(httpClient, request, false).d();
         if (response.H0) {
            kn.o0_2 responseBody = response.d0;
            String responseText;
            // With no body, or a null from the body call, the text becomes "{}" and every field
            // below takes its default.
            if (responseBody == null || (responseText = responseBody.X()) == null) {
               responseText = "{}";
            }

            JSONObject quoteJson = new JSONObject(responseText);
            // optString returns an empty string, not null, for an absent key, so id, chainKey and
            // the display fields are empty rather than null when missing.
            JSONObject txData = quoteJson.optJSONObject("txData");
            String id = quoteJson.optString("id");
            String chainKey = quoteJson.optString("chainKey");
            String dexName = quoteJson.optString("dexName");
            JSONObject tokenInJson = quoteJson.optJSONObject("tokenIn");
            String tokenInSymbol;
            // A missing tokenIn object leaves the symbol as an empty string; tokenOut below is
            // handled the same way.
            if (tokenInJson == null || (tokenInSymbol = tokenInJson.optString("symbol")) == null) {
               tokenInSymbol = "";
            }

            JSONObject tokenOutJson = quoteJson.optJSONObject("tokenOut");
            String tokenOutSymbol;
            if (tokenOutJson == null || (tokenOutSymbol = tokenOutJson.optString("symbol")) == null) {
               tokenOutSymbol = "";
            }

            String amountInDisplay = quoteJson.optString("amountInDisplay");
            String amountOutDisplay = quoteJson.optString("amountOutDisplay");
            String priceImpact = quoteJson.optString("priceImpact");
            String fee = quoteJson.optString("fee");
            // An absent or non-numeric slippage in the reply becomes 0.5, whatever slippage was
            // sent.
            double quoteSlippage = quoteJson.optDouble("slippage", 0.5);
            // These four fields are null only when txData is absent; when txData exists but lacks
            // a key, the field is an empty string.
            String txTo = txData != null ? txData.optString("to") : null;
            String txPayload = txData != null ? txData.optString("data") : null;
            String txValue = txData != null ? txData.optString("value") : null;
            String txGasLimit = txData != null ? txData.optString("gasLimit") : null;
            return new DexQuote(id, chainKey, dexName, tokenInSymbol, tokenOutSymbol, amountInDisplay, amountOutDisplay,
                    priceImpact, fee, quoteSlippage, txTo, txPayload, txValue, txGasLimit);
         }
      } catch (Exception e) {
         // 请求或解析失败时返回 null
      }

      // Reached when the H0 check fails or any exception was caught.
      return null;
   }
}
