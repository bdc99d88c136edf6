/*
 * Background calls OpenIMManager makes to its proxy, chosen by variant. Variant 0 fetches the
 * friend list and returns a Result holding the friend JSON objects, an empty list, or a failure.
 * Any other variant posts to the login endpoint and returns the raw response object. That branch
 * has no Result wrapping and no exception handling. Both variants send an empty JSON body.
 */
package app.chat.model;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import core.Result;
import core.ResultFailure;
import core.ResultKt;
import core.Unit;
import collections.EmptyList;

public final class FriendListLoader extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction. 0 loads friends, and every other value performs the login request.
     */
    public final int variant;
    public final OpenIMManager owner;

    public FriendListLoader(OpenIMManager openIMManager, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = openIMManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new FriendListLoader(this.owner, continuation, 0);
            default:
                return new FriendListLoader(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objB;
        switch (this.variant) {
            case 0:
                // Each call runs a fresh copy bound to the given continuation, so runs never share
                // state.
                objB = ((FriendListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                objB = ((FriendListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return objB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    OpenIMManager openIMManager = this.owner;
                    // An empty JSON object is the whole request body, so the server needs no
                    // parameters for this call.
                    String jSONObject = new JSONObject().toString();
                    JSONObject postProxyRequest = OpenIMManager.postProxyRequest(openIMManager, "im/probe/friend/list", jSONObject);
                    // A missing or false "ok" returns a failure carrying the server's "msg" and
                    // stops before any parsing.
                    if (!postProxyRequest.optBoolean("ok", false)) {
                        return new Result(new ResultFailure(new Exception(postProxyRequest.optString("msg"))));
                    }
                    JSONObject optJSONObject = postProxyRequest.optJSONObject("data");
                    JSONArray jSONArrayOptJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("friends") : null;
                    // A response without "data" or without a "friends" array counts as success
                    // with an empty list, so callers cannot tell it apart from having no friends.
                    if (jSONArrayOptJSONArray == null) {
                        return new Result(EmptyList.INSTANCE);
                    }
                    ArrayList arrayList = new ArrayList();
                    int length = jSONArrayOptJSONArray.length();
                    // getJSONObject throws on a non-object element. For example, [{"userID":"a"},
                    // 5] fails the whole call in the catch below rather than returning a partial
                    // list.
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArrayOptJSONArray.getJSONObject(i);
                        arrayList.add(jSONObject2);
                    }
                    obj = arrayList;
                    return new Result(obj);
                } catch (Throwable th) {
                    return new Result(new ResultFailure(th));
                }
            default:
                ResultKt.throwOnFailure(obj);
                OpenIMManager openIMManager2 = this.owner;
                String jSONObject3 = new JSONObject().toString();
                // There is no try block here, so network or JSON errors propagate to the caller.
                // The response is returned whether or not "ok" is true.
                return OpenIMManager.postProxyRequest(openIMManager2, "im/probe/login", jSONObject3);
        }
    }
}
