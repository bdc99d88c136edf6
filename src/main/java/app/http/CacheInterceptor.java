/*
 * One interceptor class whose int kind picks a behavior for a request passing through a Chain.
 * Kind 0 answers from a cache strategy and the network, kind 1 logs rate-limit and server-error
 * responses, and every other kind retries GET, HEAD and OPTIONS requests with growing pauses. Each
 * branch reads chain.request, hands the request on with chain.proceed, and returns an
 * HttpResponse. Any Throwable from a branch, checked or not, leaves intercept through rethrow.
 */
package app.http;

import android.util.Log;

import app.pipeline.Chain;

import app.json.codec.Cause;

import java.io.IOException;
import java.util.ArrayList;

import app.net.ChatMessage2;
import app.net.HttpRequest;
import app.net.RequestBuilderStep;
import app.net.HttpResponse;
import app.net.SolBalance;
import app.net.ResponseBody;
import app.net.AppState;
import app.net.ApiHolder;
import app.net.LoginState;
import app.net.GroupRoutes;

import app.chat2.AppHelpers;

import app.threads.IoUtils;

import app.holder.CloseUtils;

import app.text.StringUtils;
import app.text.StringUtils2;

import app.util.CollectionUtils;

public final class CacheInterceptor implements GroupRoutes {
   /**
    * Fixed at construction and read on every intercept call. 0 and 1 select their own branches,
    * and any other value, negative included, selects the retry branch.
    */
   public final int kind;

   public CacheInterceptor(int kind) {
      this.kind = kind;
   }

   /**
    * Throws x unchanged. The unchecked cast to the type variable lets checked exceptions such as
    * IOException or InterruptedException escape a method that declares none. It never returns, and
    * the RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      throw (T) x;
   }

   @Override
   public final HttpResponse intercept(Chain chain) {
      try {
         switch (this.kind) {
            case 0: {
               // answers from the cache strategy, going to the network when needed
               System.currentTimeMillis();
               HttpRequest request = (HttpRequest) chain.request;
               // The strategy is built with the request as its first argument and null as its
               // second. When the request's cache control says only-if-cached, both become null,
               // which leads to the 504 answer below.
               Cause strategy = new Cause(11, request, null);
               if (request.cacheControl().onlyIfCached) {
                  strategy = new Cause(11, null, null);
               }

               HttpRequest networkRequest = (HttpRequest) strategy.first;
               HttpResponse cacheResponse = (HttpResponse) strategy.second;
               HttpResponse result;
               // With neither a network request nor a cached response, a 504 is made up locally.
               // It has an empty body, no headers, -1 as the sent time and the current time as the
               // received time.
               if (networkRequest == null && cacheResponse == null) {
                  SolBalance emptyBody = ResponseBody.EMPTY;
                  ArrayList list = new ArrayList<>(20);
                  long receivedAt = System.currentTimeMillis();
                  ApiHolder headers = new ApiHolder((String[]) list.toArray(new String[0]));
                  result = new HttpResponse(request, ChatMessage2.HTTP_1_1, "Unsatisfiable Request (only-if-cached)", 504, null, headers,
                        emptyBody, null, null, null, -1L, receivedAt, null, AppState.DEFAULT);
               } else if (networkRequest == null) {
                  // Only a cached response exists, so it is returned with a copy of itself, passed
                  // through AppHelpers.withAuth and checkSupportResponse, attached as its
                  // cacheResponse.
                  RequestBuilderStep builder = cacheResponse.newBuilder();
                  HttpResponse stripped = AppHelpers.withAuth(cacheResponse);
                  RequestBuilderStep.checkSupportResponse("cacheResponse", stripped);
                  builder.cacheResponse = stripped;
                  result = builder.build();
               } else {
                  HttpResponse networkResponse = chain.proceed(networkRequest);
                  if (cacheResponse != null) {
                     // A 304 leads to a merge of both header sets into a copy of the cached
                     // response, with the network timings, and the network body is closed.
                     if (networkResponse.code == 304) {
                        RequestBuilderStep builder = cacheResponse.newBuilder();
                        ApiHolder cachedHeaders = cacheResponse.headers;
                        ApiHolder networkHeaders = networkResponse.headers;
                        ArrayList list = new ArrayList<>(20);
                        int size = cachedHeaders.size();
                        for (int index = 0; index < size; index++) {
                           String name = cachedHeaders.name(index);
                           String value = cachedHeaders.value(index);
                           // A cached header is dropped if it is a Warning whose value starts with
                           // 1. Otherwise it is kept when it is one of the three content headers,
                           // when isEndToEnd rejects it, or when the network headers lack it. For
                           // example, a cached ETag that isEndToEnd accepts and that the 304 also
                           // carries is dropped here and taken from the network loop instead.
                           if ((!"Warning".equalsIgnoreCase(name) || !StringUtils2.startsWith(value, "1", false))
                                 && ("Content-Length".equalsIgnoreCase(name)
                                 || "Content-Encoding".equalsIgnoreCase(name)
                                 || "Content-Type".equalsIgnoreCase(name) || !CloseUtils.isEndToEnd(name)
                                 || networkHeaders.get(name) == null)) {
                              list.add(name);
                              list.add(StringUtils.trim(value).toString());
                           }
                        }

                        int networkSize = networkHeaders.size();
                        for (int index = 0; index < networkSize; index++) {
                           String name = networkHeaders.name(index);
                           // Network headers are added except the three content headers and any
                           // name isEndToEnd rejects, so the cached length, encoding and type stay
                           // in force. Values from both loops are trimmed.
                           if (!"Content-Length".equalsIgnoreCase(name)
                                 && !"Content-Encoding".equalsIgnoreCase(name)
                                 && !"Content-Type".equalsIgnoreCase(name) && CloseUtils.isEndToEnd(name)) {
                              String value = networkHeaders.value(index);
                              list.add(name);
                              list.add(StringUtils.trim(value).toString());
                           }
                        }

                        builder.headers = new ApiHolder((String[]) list.toArray(new String[0])).newBuilder();
                        builder.sentRequestAtMillis = networkResponse.sentRequestAtMillis;
                        builder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis;
                        HttpResponse strippedCache = AppHelpers.withAuth(cacheResponse);
                        RequestBuilderStep.checkSupportResponse("cacheResponse", strippedCache);
                        builder.cacheResponse = strippedCache;
                        HttpResponse strippedNetwork = AppHelpers.withAuth(networkResponse);
                        RequestBuilderStep.checkSupportResponse("networkResponse", strippedNetwork);
                        builder.networkResponse = strippedNetwork;
                        builder.build();
                        networkResponse.body.close();
                        // conditional cache hits are not supported here
                        throw null;
                     }

                     // The network answer was not a 304, so it replaces the cached one and the
                     // cached body is closed.
                     IoUtils.closeQuietly(cacheResponse.body);
                  }

                  // The result is the network response with both processed copies attached.
                  // cacheResponse stays null when nothing was cached.
                  RequestBuilderStep builder = networkResponse.newBuilder();
                  HttpResponse strippedCache;
                  if (cacheResponse != null) {
                     strippedCache = AppHelpers.withAuth(cacheResponse);
                  } else {
                     strippedCache = null;
                  }
                  RequestBuilderStep.checkSupportResponse("cacheResponse", strippedCache);
                  builder.cacheResponse = strippedCache;
                  HttpResponse strippedNetwork = AppHelpers.withAuth(networkResponse);
                  RequestBuilderStep.checkSupportResponse("networkResponse", strippedNetwork);
                  builder.networkResponse = strippedNetwork;
                  result = builder.build();
               }

               return result;
            }
            case 1: {
               // logs rate limits and server errors
               HttpRequest request = (HttpRequest) chain.request;
               // The response is passed back unchanged. A 429 is logged as a warning and any code
               // from 500 through 599 as an error, each with the request URL.
               HttpResponse response = chain.proceed(request);
               LoginState url = request.url;
               int code = response.code;
               if (code == 429) {
                  Log.w("HTTP", "Rate limited: " + url);
               } else if (500 <= code && code < 600) {
                  Log.e("HTTP", "Server error " + code + ": " + url);
               }

               return response;
            }
            default: {
               // retries idempotent requests on server errors or I/O failures with exponential backoff
               HttpRequest request = (HttpRequest) chain.request;
               HttpResponse response;
               // Only these three methods are retried. Any other method, such as POST, falls
               // through to a single proceed call at the end.
               if (CollectionUtils.listOf(new String[]{"GET", "HEAD", "OPTIONS"}).contains(request.method)) {
                  IOException lastError = null;
                  int attempt = 0;

                  while (true) {
                     try {
                        if (false) {
                           throw (IOException) null;
                        }
                        response = chain.proceed(request);
                        int code = response.code;
                        // The response is returned at once when its code is outside 500-599, or
                        // when this is the fourth call (attempt 3), whatever its code.
                        if (500 > code || code >= 600 || attempt >= 3) {
                           return response;
                        }

                        response.close();
                        // Pauses are 500 ms shifted by attempt: 500, 1000 and 2000 ms after calls
                        // 0, 1 and 2. Three server errors in a row therefore wait 3.5 s in total
                        // before the fourth call.
                        Thread.sleep((1 << attempt) * 500L);
                     } catch (IOException e) {
                        lastError = e;
                        // There is no pause after an I/O failure on the last attempt, because the
                        // loop throws straight after.
                        if (attempt < 3) {
                           Thread.sleep((1 << attempt) * 500L);
                        }
                     }

                     if (attempt == 3) {
                        // Reached only after the fourth call failed with an I/O error, since a
                        // server error on that call is returned above. An InterruptedException
                        // from sleep leaves through the outer catch.
                        throw lastError == null ? new IOException("Retry exhausted") : lastError;
                     }

                     attempt++;
                  }
               }

               response = chain.proceed(request);
               return response;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
