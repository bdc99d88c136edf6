/*
 * Five pieces of blocking work for OpenIMManager that each need a Context, chosen by variant.
 * Variant 0 initializes the IM SDK at most once, behind a crash counter kept in preferences.
 * Variants 1 and 2 clear and save the cached IM token. Variant 3 reads the exchange login from
 * encrypted preferences. Variant 4 loads per-key read overrides into profileState. invoke runs a
 * fresh copy each time and returns Unit for every variant except 3, which hands back its Pair.
 */
package app.chat.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.InitConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.bouncycastle.crypto.constraints.a_2;

import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import prefs.SecurePrefs;
import security.MasterKeyBuilder;
import core.Pair;
import core.ResultKt;
import core.Unit;
import collections.MapUtils;

public final class SdkInitWorker extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction. 0 to 3 pick their own branch, and any other value runs the
     * read-override load.
     */
    public final int variant;
    public final OpenIMManager this$0;
    public final Context $context;

    public SdkInitWorker(OpenIMManager openIMManager, Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = openIMManager;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SdkInitWorker(this.this$0, this.$context, continuation, 0);
            case 1:
                return new SdkInitWorker(this.this$0, this.$context, continuation, 1);
            case 2:
                return new SdkInitWorker(this.this$0, this.$context, continuation, 2);
            case 3:
                return new SdkInitWorker(this.this$0, this.$context, continuation, 3);
            default:
                return new SdkInitWorker(this.this$0, this.$context, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SdkInitWorker sdkInitWorker = (SdkInitWorker) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                sdkInitWorker.invokeSuspend(unit);
                return unit;
            case 1:
                SdkInitWorker sdkInitWorker2 = (SdkInitWorker) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = Unit.INSTANCE;
                sdkInitWorker2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SdkInitWorker sdkInitWorker3 = (SdkInitWorker) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                sdkInitWorker3.invokeSuspend(unit3);
                return unit3;
            case 3:
                // Only this variant's value reaches the caller, because the other branches discard
                // what invokeSuspend returned.
                return ((SdkInitWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                SdkInitWorker sdkInitWorker4 = (SdkInitWorker) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit4 = Unit.INSTANCE;
                sdkInitWorker4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                OpenIMManager manager = this.this$0;
                Context initContext = this.$context;
                boolean initialized;
                // Locking the manager serializes concurrent attempts. sdkInitialized and
                // crashGuardTripped are read and written only inside this block, so two callers
                // cannot both run initSDK.
                synchronized (manager) {
                    // Once a call succeeds, later calls return success at once without touching
                    // preferences.
                    if (manager.sdkInitialized) {
                        initialized = true;
                    } else if (manager.crashGuardTripped) {
                        initialized = false;
                    } else {
                        int crashCount;
                        try {
                            // If the counter cannot be read, it counts as zero crashes and
                            // initialization is attempted.
                            crashCount = initContext.getSharedPreferences("openim_crash_guard", 0).getInt("crash_count", 0);
                        } catch (Exception e) {
                            crashCount = 0;
                        }
                        // Counts 0, 1 and 2 allow an attempt. With two earlier failures, the count
                        // reads 2, is stored as 3 and init runs. If that run also dies, the next
                        // start reads 3 and trips the guard.
                        if (crashCount < 3) {
                            // Counted before init so a native crash during init is remembered on next start
                            try {
                                SharedPreferences sharedPreferences = initContext.getSharedPreferences("openim_crash_guard", 0);
                                sharedPreferences.edit()
                                        .putInt("crash_count", sharedPreferences.getInt("crash_count", 0) + 1)
                                        .commit();
                            } catch (Exception e) {
                                Log.w("OpenIM", "incrementCrashCount failed", e);
                            }
                            try {
                                String dataDir = initContext.getFilesDir().getAbsolutePath() + "/openim/";
                                // The SDK data directory sits under the app's files directory, and
                                // mkdirs leaves an existing directory as it is.
                                new File(dataDir).mkdirs();
                                InitConfig config = new InitConfig("https://im-server.example/openim-api",
                                        "wss://im-server.example/openim-ws", dataDir);
                                config.isLogStandardOutput = true;
                                config.logLevel = 5;
                                OpenIMClient instance = OpenIMClient.getInstance();
                                Context applicationContext = initContext.getApplicationContext();
                                // The cast needs the application context to be an Application. A
                                // ClassCastException or any SDK exception lands in the catch below
                                // and reports failure.
                                boolean initSDK = instance.initSDK((Application) applicationContext, config,
                                        new ImConnectionListener(manager));
                                // A false return leaves the counter raised, so three false returns
                                // in a row also trip the guard, just as crashes do.
                                manager.sdkInitialized = initSDK;
                                if (initSDK) {
                                    try {
                                        // Only a successful init resets the counter, and failing
                                        // to write the reset is logged but still reports success.
                                        initContext.getSharedPreferences("openim_crash_guard", 0).edit()
                                                .putInt("crash_count", 0).apply();
                                    } catch (Exception e) {
                                        Log.w("OpenIM", "resetCrashCount failed", e);
                                    }
                                }
                                initialized = initSDK;
                            } catch (Throwable th) {
                                // This catch covers Java-level errors only. A crash that ends the
                                // process skips it and leaves the raised counter for the next
                                // start.
                                Log.e("OpenIMManager", "SDK init exception", th);
                                initialized = false;
                            }
                        } else {
                            // Too many crashes during init: stop trying for this process
                            manager.crashGuardTripped = true;
                            initialized = false;
                        }
                    }
                }
                // The result is used after the lock is released, so the call below runs without
                // holding the manager.
                if (initialized) {
                    return Unit.INSTANCE;
                }
                a_2.B("SDK init failed (crash guard 触发)");
                // Failure returns null rather than Unit from the body, but invoke still returns
                // Unit to its caller.
                return null;
            case 1:
                ResultKt.throwOnFailure(obj);
                try {
                    // Every key in the token cache is removed, and an error is logged and
                    // swallowed, so callers cannot tell whether the clear happened.
                    this.$context.getSharedPreferences("openim_token_cache", 0).edit().clear().apply();
                } catch (Throwable th) {
                    Log.w("OpenIM", "clearTokens failed", th);
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                OpenIMManager openIMManager = this.this$0;
                Context context = this.$context;
                try {
                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("openim_token_cache", 0).edit();
                    // userId, imToken and tokenExpireAt are read when this runs, not when the
                    // worker was built, so the latest values are saved under "uid", "imToken" and
                    // "expMs".
                    SharedPreferences.Editor editorPutString = editorEdit.putString("uid", openIMManager.userId);
                    editorPutString.putString("imToken", openIMManager.imToken).putLong("expMs", openIMManager.tokenExpireAt).apply();
                } catch (Throwable th2) {
                    Log.w("OpenIM", "saveTokens failed", th2);
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                OpenIMManager openIMManager2 = this.this$0;
                Context context2 = this.$context;
                try {
                    MasterKeyBuilder keyBuilder = new MasterKeyBuilder(context2);
                    keyBuilder.setDefaultKeyScheme();
                    SecurePrefs securePrefs = SecurePrefs.create(context2, "exchange_auth_prefs", keyBuilder.build());
                    // Missing keys give user ID 0 and a null token, the same pair returned when
                    // the encrypted store fails to open.
                    pair = new Pair(Long.valueOf(securePrefs.getLong("user_id", 0L)), securePrefs.getString("access_token", null));
                } catch (Exception e) {
                    Log.e("OpenIMManager", "readExchangeAuthFromPrefs failed", e);
                    // Any failure building the key or reading the store returns (0, null) instead
                    // of throwing.
                    pair = new Pair(0L, null);
                }
                return pair;
            default:
                ResultKt.throwOnFailure(obj);
                Collection<? extends Map.Entry<String, ?>> collectionEntrySet = this.$context.getSharedPreferences("smile_chat_read_override", 0).getAll().entrySet();
                ArrayList arrayList = new ArrayList();
                for (Map.Entry<String, ?> entry : collectionEntrySet) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    // Only Long values survive. For example, {"c1": 42L, "c2": "x", "c3": 7}
                    // yields {c1=42}, because strings and Integers are dropped.
                    Long number = value instanceof Long ? (Long) value : null;
                    Pair pair2 = number == null ? null : new Pair(key, Long.valueOf(number.longValue()));
                    if (pair2 != null) {
                        arrayList.add(pair2);
                    }
                }
                Map mapX = MapUtils.toMap(arrayList);
                // The whole map replaces profileState, so keys from an earlier load that are no
                // longer stored disappear.
                this.this$0.profileState.setValue(mapX);
                return Unit.INSTANCE;
        }
    }
}
