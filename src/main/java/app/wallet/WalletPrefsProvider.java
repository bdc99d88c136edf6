/*
 * Supplies one of two objects WalletManager needs, chosen by the kind given at construction: kind
 * 0 opens the encrypted preferences, and any other kind returns an account index registry. Opening
 * the preferences is tried twice. If both tries fail, the old file is renamed aside as a
 * timestamped backup, the store is cleared, and a recovery flag is set in a separate preferences
 * file. A third open then either yields the result or lets its exception propagate. The registry
 * branch seeds the index list only when none is stored, so an existing list is never overwritten.
 */
package app.wallet;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;

import app.collections.EmptyList;
import app.functions.ClickAction;
import app.lang.Result;
import app.lang.ResultFailure;
import app.connectivity.ConnectivityService;

/**
 * WalletManager 内部使用的二级初始化委托。
 *
 * <p><b>职责</b>: 把两个独立初始化逻辑集中在一处.
 * <ol>
 *   <li>加密 SharedPreferences: 失败→重试→损坏备份+清空→再建一次(失败抛异常)</li>
 *   <li>账户索引注册表: 索引列表缺失时写入 [0] 或 []（区分有钱包 vs 无钱包）</li>
 * </ol>
 */
public final class WalletPrefsProvider implements ClickAction {
    public final WalletManager manager;
    public final int kind; // 0 = 加密 SharedPreferences, 其他 = 账户索引注册表

    public WalletPrefsProvider(WalletManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object first;
                try {
                    // A thrown error is wrapped as a ResultFailure instead of propagating, so the
                    // exceptionOrNull check below handles it the same way as a returned failure.
                    first = manager.openSecurePrefs();
                } catch (Throwable t) {
                    first = new ResultFailure(t);
                }
                Throwable firstErr = Result.exceptionOrNull(first);
                if (firstErr != null) {
                    // 第一次打开失败时先原地重试一次
                    Log.w("WalletManager", "EncryptedSP open failed (attempt 1), retrying once", firstErr);
                    Object second;
                    try {
                        second = manager.openSecurePrefs();
                    } catch (Throwable t) {
                        second = new ResultFailure(t);
                    }
                    // Only a non-failure replaces first. When the retry also fails, first still
                    // holds the original failure until the rebuild below overwrites it.
                    if (!(second instanceof ResultFailure)) {
                        // 重试成功 → 不清空 prefs, 用户数据完整保留
                        Log.w("WalletManager", "EncryptedSP retry succeeded — 容器未销毁");
                        first = second;
                    }
                    Throwable secondErr = Result.exceptionOrNull(second);
                    if (secondErr != null) {
                        // 重试也失败才视为损坏, 备份残骸 + 清空重建
                        Log.w("WalletManager", "EncryptedSP corrupted (retry failed), backing up + rebuilding", secondErr);
                        Context ctx = manager.context;
                        try {
                            // A missing file skips the backup. A failed rename is only reported
                            // through the logged success flag, and any exception here is logged
                            // without stopping the clear and rebuild that follow.
                            File src = new File(
                                ctx.getFilesDir().getParent(),
                                "shared_prefs/wallet_manager_secure_prefs.xml");
                            if (src.exists()) {
                                File dst = new File(
                                    ctx.getFilesDir().getParent(),
                                    "shared_prefs/wallet_manager_secure_prefs.corrupt."
                                    + System.currentTimeMillis() + ".xml");
                                boolean renamed = src.renameTo(dst);
                                Log.w("WalletManager", "Backed up corrupted wallet prefs to " + dst.getName() + " (success=" + renamed + ")");
                            }
                        } catch (Exception backupErr) {
                            Log.e("WalletManager", "Backup of corrupted prefs failed", backupErr);
                        }
                        // Stored entries are cleared once the file is renamed, so the backup keeps
                        // them and the rebuild below starts from an empty store.
                        ctx.getSharedPreferences("wallet_manager_secure_prefs", 0)
                            .edit().clear().apply();
                        // 标记曾经从损坏中恢复过
                        try {
                            // Setting the flag is best-effort: any Throwable is swallowed so that
                            // the rebuild still runs. The rebuild's own exception is not caught
                            // and propagates to the caller.
                            ctx.getSharedPreferences("wallet_flags", 0)
                                .edit().putBoolean("corruption_recovered", true).apply();
                        } catch (Throwable ignored) {}
                        // 重建
                        first = manager.openSecurePrefs();
                    }
                }
                // first now holds the first successful open, the retry's result, or the rebuilt
                // store, and is cast to SharedPreferences.
                return (SharedPreferences) first;
            }
            default: {
                // 索引列表不存在时, 按 has_wallet 写入 [0] 或 []
                SharedPreferences prefs = manager.getPrefs();
                AccountIndexRegistry registry = new AccountIndexRegistry(
                    new ConnectivityService(prefs));
                // has_wallet only chooses the seed value. For example, with no stored list, true
                // writes [0] and false writes []; a stored list is left untouched either way.
                boolean hasLegacy = manager.getPrefs().getBoolean("has_wallet", false);
                if (prefs.getString("account_index_list", null) == null) {
                    if (hasLegacy) registry.saveIndices(java.util.Collections.singletonList(0));
                    else registry.saveIndices(EmptyList.INSTANCE);
                }
                // The same registry object is returned whether or not seeding happened.
                return registry;
            }
        }
    }
}
