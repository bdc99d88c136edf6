/*
 * Runs one proxied POST for OpenIMManager off the caller's frame and returns a Result. Variant 0
 * sends a friend request and yields Unit on success. Any other variant applies to join a group and
 * yields a display message. Both turn a missing or false "ok" flag, or any thrown error, into a
 * ResultFailure instead of throwing. The two string fields are shared by both variants, so their
 * meaning depends on the variant.
 */
package app.chat.model;

import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;
import org.callavia.phoneos.exchange.model.ModelsKt;
import core.Result;
import core.ResultFailure;
import core.ResultKt;
import core.Unit;

public final class FriendRequestWorker extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction. 0 selects the friend request, and every other value selects the group
     * join application.
     */
    public final int variant;
    public final OpenIMManager this$0;
    public final String $userId;
    public final String $type;

    public FriendRequestWorker(OpenIMManager openIMManager, String str, String str2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = openIMManager;
        this.$userId = str;
        this.$type = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same owner, strings and variant but binds to the new continuation, so
        // each run starts from clean state.
        switch (this.variant) {
            case 0:
                return new FriendRequestWorker(this.this$0, this.$userId, this.$type, continuation, 0);
            default:
                return new FriendRequestWorker(this.this$0, this.$userId, this.$type, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches build a fresh copy and run it straight through with Unit, so
                // repeated invocations never share progress.
                return ((FriendRequestWorker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FriendRequestWorker) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    OpenIMManager openIMManager = this.this$0;
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("toUserID", this.$userId);
                    jSONObject.put("reqMsg", this.$type);
                    String string = jSONObject.toString();
                    JSONObject postProxyRequest = OpenIMManager.postProxyRequest(openIMManager, "im/probe/friend/add", string);
                    // The request succeeds only when "ok" is literally true, because a missing key
                    // defaults to false. On failure, the server's "msg" text becomes the exception
                    // message.
                    obj = postProxyRequest.optBoolean("ok", false) ? Unit.INSTANCE : new ResultFailure(new Exception(postProxyRequest.optString("msg")));
                } catch (Throwable th) {
                    // Network, JSON and proxy errors are all caught here, so the caller always
                    // gets a Result back and never an exception.
                    obj = new ResultFailure(th);
                }
                return new Result(obj);
            default:
                ResultKt.throwOnFailure(obj);
                try {
                    OpenIMManager openIMManager2 = this.this$0;
                    JSONObject jSONObject2 = new JSONObject();
                    // In this branch $userId carries the group ID and $type carries the join
                    // reason, sent as "groupID" and "reason".
                    jSONObject2.put("groupID", this.$userId);
                    jSONObject2.put("reason", this.$type);
                    String string2 = jSONObject2.toString();
                    JSONObject postProxyRequest2 = OpenIMManager.postProxyRequest(openIMManager2, "im/probe/group/apply_join", string2);
                    if (postProxyRequest2.optBoolean("ok", false)) {
                        JSONObject optJSONObject = postProxyRequest2.optJSONObject("data");
                        // A fallback text in the app's locale is used when the server gives no
                        // message of its own.
                        String string3 = ModelsKt.isAppLocaleZh() ? "申请已发送" : "Request sent";
                        // If "data" holds {"message":"Pending review"}, the result is "Pending
                        // review". If "data" is absent, or lacks "message", the localized fallback
                        // is used.
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("message", string3);
                            if (optString != null) {
                                string3 = optString;
                            }
                        }
                        obj = string3;
                    } else {
                        obj = new ResultFailure(new Exception(postProxyRequest2.optString("msg")));
                    }
                } catch (Throwable th2) {
                    obj = new ResultFailure(th2);
                }
                return new Result(obj);
        }
    }
}
