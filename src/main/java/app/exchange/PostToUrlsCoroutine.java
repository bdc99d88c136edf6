/*
 * Tries a list of endpoints one after another with the same POST payload and stops at the first
 * that answers. invoke builds a fresh copy through create and runs invokeSuspend with Unit, and
 * the kind fixed at construction picks a branch. Each branch builds its body once and reuses it
 * for every URL. Each attempt adds fixed headers plus ExchangeRepo.addAuthHeaders and sends
 * through repository.httpClient. A rejected response or an Exception is logged under the tag
 * ExchangeRepo and the loop moves on. The search finishes in one call and never returns
 * COROUTINE_SUSPENDED.
 */
package app.exchange;

import android.util.Log;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Posts the payload to each URL in turn until one answers successfully with a body; null if none does.
// kind 0 sends a form body, kind 1 a JSON body, any other kind a JSON body whose result also carries the response.
public final class PostToUrlsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String payload;
    /**
     * Read as List<String>, with each element cast as the loop takes it. That cast sits outside
     * the per-URL try, so a non-String element ends the call with a ClassCastException instead of
     * being skipped.
     */
    public final List urls;
    public final ExchangeRepo repository;

    /**
     * kind comes last in the parameter list, after the completion.
     */
    public PostToUrlsCoroutine(String payload, List urls, ExchangeRepo repository, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
        this.urls = urls;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is not stored; only the captured fields are copied.
        return new PostToUrlsCoroutine(this.payload, this.urls, this.repository, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostToUrlsCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExchangeRepo repository = this.repository;
        switch (this.kind) {
            case 0: {
                // The body is created once and sent to every URL in turn.
                kn.i0_2 body = a.b_2.d(this.payload, xb.b_2.k("application/x-www-form-urlencoded"));
                for (String url : (List<String>) this.urls) {
                    try {
                        ac.x_2 builder = new ac.x_2(5);
                        builder.N(url);
                        builder.G("POST", body);
                        builder.E("Content-Type", "application/x-www-form-urlencoded");
                        builder.E("clienttype", "android");
                        builder.E("Accept", "application/json");
                        // Auth headers are added after the fixed ones, on every attempt.
                        ExchangeRepo.addAuthHeaders(repository, builder);
                        kn.f0_2 request = new kn.f0_2(builder);
                        kn.l0_2 response = new pn.p_2(repository.httpClient, request, false).d();
                        kn.o0_2 responseBody = response.d0;
                        String text;
                        // A missing response body gives null text, which fails the check below
                        // even when H0 is true.
                        if (responseBody != null) {
                            text = responseBody.X();
                        } else {
                            text = null;
                        }
                        // Success needs both H0 and text. With urls [u1, u2], a rejected u1 is
                        // logged and u2's text is returned if u2 passes.
                        if (response.H0 && text != null) {
                            return text;
                        }
                        Log.w("ExchangeRepo", "POST(form) " + url + " status=" + response.a0 + ", try next URL");
                    } catch (Exception e) {
                        Log.w("ExchangeRepo", "POST(form) " + url + " failed: " + e.getMessage());
                    }
                }
                // Reached when urls is empty or every URL failed.
                return null;
            }
            case 1: {
                kn.i0_2 body = a.b_2.d(this.payload, xb.b_2.k("application/json"));
                for (String url : (List<String>) this.urls) {
                    try {
                        ac.x_2 builder = new ac.x_2(5);
                        builder.N(url);
                        builder.G("POST", body);
                        builder.E("Content-Type", "application/json");
                        builder.E("clienttype", "android");
                        // Both JSON branches add clientversion; the form branch does not.
                        builder.E("clientversion", "3.5.0");
                        builder.E("Accept", "application/json");
                        ExchangeRepo.addAuthHeaders(repository, builder);
                        kn.f0_2 request = new kn.f0_2(builder);
                        kn.l0_2 response = new pn.p_2(repository.httpClient, request, false).d();
                        kn.o0_2 responseBody = response.d0;
                        String text;
                        if (responseBody != null) {
                            text = responseBody.X();
                        } else {
                            text = null;
                        }
                        if (response.H0 && text != null) {
                            return text;
                        }
                        Log.w("ExchangeRepo", "POST " + url + " status=" + response.a0 + ", try next URL");
                    } catch (Exception e) {
                        Log.w("ExchangeRepo", "POST " + url + " failed: " + e.getMessage());
                    }
                }
                // Same null outcome as the form branch when no URL succeeds.
                return null;
            }
            default: {
                kn.i0_2 body = a.b_2.d(this.payload, xb.b_2.k("application/json"));
                for (String url : (List<String>) this.urls) {
                    try {
                        ac.x_2 builder = new ac.x_2(5);
                        builder.N(url);
                        builder.G("POST", body);
                        builder.E("Content-Type", "application/json");
                        builder.E("clienttype", "android");
                        builder.E("clientversion", "3.5.0");
                        builder.E("Accept", "application/json");
                        ExchangeRepo.addAuthHeaders(repository, builder);
                        kn.f0_2 request = new kn.f0_2(builder);
                        kn.l0_2 response = new pn.p_2(repository.httpClient, request, false).d();
                        kn.o0_2 responseBody = response.d0;
                        String text;
                        if (responseBody != null) {
                            text = responseBody.X();
                        } else {
                            text = null;
                        }
                        if (response.H0 && text != null) {
                            // Only this branch also returns the response, paired with its text in
                            // BodyAndResponse.
                            return new BodyAndResponse(text, response);
                        }
                        // Failures in this branch are logged with the POST(hdr) prefix, which
                        // tells them apart from the other branches.
                        Log.w("ExchangeRepo", "POST(hdr) " + url + " status=" + response.a0 + ", try next URL");
                    } catch (Exception e) {
                        Log.w("ExchangeRepo", "POST(hdr) " + url + " failed: " + e.getMessage());
                    }
                }
                return null;
            }
        }
    }
}
