/*
 * Submits a swap through the aggregator's HTTP endpoint and turns the reply into an
 * ExecutionResult. The constructor captures the swap parameters, and create copies them into a
 * fresh instance bound to a new completion. invokeSuspend does the whole request in one
 * synchronous call: it builds a JSON body, POSTs it to the endpoint's /execute path, then reads
 * success, txHash and error from the reply. An unsuccessful status or any thrown exception becomes
 * an ExecutionResult carrying a user-facing message instead of propagating.
 */
package app.wallet;

import android.util.Log;

import java.math.BigInteger;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

import app.coroutine.ArityRestrictedContinuation;
import app.coroutines.CoroutineContinuation;
import app.functions.Function2;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.RequestBody;
import app.http.ResponseBody;
import app.http.client.HttpCall;
import app.lang.ResultKt;
import app.lang.Unit;
import app.request.RequestBuilder;

/**
 * executeSwap 的协程体: 把兑换参数以 JSON POST 到 {endpoint}/execute,
 * 解析返回的 success / txHash / error; 失败时返回带提示信息的结果。
 */
public final class SwapExecutionCoroutine extends ArityRestrictedContinuation implements Function2 {
    public final SwapAggregator aggregator;
    public final String fromChain;
    public final String fromToken;
    public final String toChain;
    public final String toToken;
    public final BigInteger amountIn;
    public final double slippage;

    public SwapExecutionCoroutine(SwapAggregator aggregator, String fromChain, String fromToken,
                                  String toChain, String toToken, BigInteger amountIn, double slippage,
                                  CoroutineContinuation completion) {
        super(2, completion);
        this.aggregator = aggregator;
        this.fromChain = fromChain;
        this.fromToken = fromToken;
        this.toChain = toChain;
        this.toToken = toToken;
        this.amountIn = amountIn;
        this.slippage = slippage;
    }

    /**
     * The scope argument is not stored; every new instance is built only from the captured swap
     * parameters.
     */
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        BigInteger amountIn = this.amountIn;
        double slippage = this.slippage;
        return new SwapExecutionCoroutine(aggregator, fromChain, fromToken, toChain, toToken, amountIn, slippage, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SwapExecutionCoroutine) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = null;
        // Rethrows if the resumed value is a failure, before any request work begins.
        ResultKt.throwOnFailure(value);
        try {
            JSONObject requestBodyJson = new JSONObject();
            requestBodyJson.put("fromChain", this.fromChain);
            requestBodyJson.put("fromToken", this.fromToken);
            requestBodyJson.put("toChain", this.toChain);
            requestBodyJson.put("toToken", this.toToken);
            // Sent as a base-10 string rather than a JSON number; for example, 1000000000000000000
            // goes out as exactly that text.
            requestBodyJson.put("amountIn", this.amountIn.toString());
            // 百分比转换为小数
            requestBodyJson.put("slippage", this.slippage / 100.0);
            // Serialized once. A slippage of 0.5 percent appears in the body as 0.005.
            String requestBodyJson2 = requestBodyJson.toString();
            RequestBody requestBody = RequestBody.of(requestBodyJson2, xb.BorderStrokes.toMediaType("application/json"));
            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url(aggregator.endpoint + "/execute");
            requestBuilder.method("POST", requestBody);

            HttpRequest request = new HttpRequest(requestBuilder);
            final HttpCall call = new HttpCall(aggregator.httpClient, request, false);
            // The call returns the response directly, so this body waits on the network for the
            // whole round trip.
            HttpResponse response = call.execute();
            ResponseBody responseBody = response.body;
            // A missing body becomes an empty string. On the success path that empty text then
            // fails JSON parsing and lands in the catch below.
            String bodyStr = (responseBody != null) ? responseBody.string() : null;
            if (bodyStr == null) bodyStr = "";
            // Any unsuccessful status returns the service-unavailable message without parsing the
            // body.
            if (!response.successful) {
                result = new ExecutionResult("服务暂不可用");
            } else {
                JSONObject json = new JSONObject(bodyStr);
                // optBoolean gives false when success is absent, and optString with a null
                // fallback leaves txHash or error null when the field is missing.
                boolean success = json.optBoolean("success");
                String txHash = json.optString("txHash", null);
                String error = json.optString("error", null);
                result = (Object) new ExecutionResult(txHash, error, success);
            }
        } catch (Exception e) {
            // Network failures and malformed JSON end up here alike. The exception is only logged,
            // and the caller receives the retry-later message.
            Log.w("SwapAggregator", "executeSwap failed: " + e.getMessage());
            result = (Object) new ExecutionResult("网络不通, 请稍后重试");
        }
        return result;
    }
}
