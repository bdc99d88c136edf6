/*
 * Gives the wallet address and signing credentials, reading WalletManager first and the legacy
 * SharedPreferences store second. loadCredentials first runs a one-time lazy migration that
 * imports the legacy private key or mnemonic into WalletManager. The migration is guarded by a
 * volatile flag and a Mutex. It then asks WalletManager for account 0, and only if that is null
 * returns what MigrationAlgorithm yields from the legacy prefs and address on the IO dispatcher.
 */
package wallet

import android.content.Context
import android.content.SharedPreferences
import app.wallet.WalletManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.web3j.crypto.Credentials
import security.KeystoreCipher
import security.MKeyApplyMode

/**
 * 统一钱包访问入口。
 *
 * 1) [getWalletAddress] 钱包地址：优先 WalletManager，未取到时读 legacy 存储的 wallet_address。
 *
 * 2) [loadCredentials] 获取 Credentials：先懒迁移一次 legacy，再优先读 WalletManager.loadAccountInfo，
 *    未取到时回退 legacy。
 */
class WalletRepository(
    private val context: Context,
    private val keyStore: KeystoreCipher,
    val walletManager: WalletManager,
) {
    @get:JvmName("legacyPrefs")
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("probe_prefs", Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences = prefs

    /**
     * This is set only once migration is done or found unneeded. It is read outside the lock as a
     * fast path, so it is volatile to be seen across threads.
     */
    @Volatile
    private var migrated = false

    // 持锁保护迁移，防并发重复执行
    private val mutex = Mutex()

    /** 钱包地址：优先 WalletManager，其次 legacy 存储 */
    fun getWalletAddress(): String? =
        walletManager.getEvmAddress(0) ?: getPrefs().getString(KEY_ADDRESS, null)

    /** The active account's EVM address (WalletManager's active account): the account the dApp browser and WalletConnect give. */
    fun getActiveAddress(): String? = walletManager.getEvmAddress(walletManager.getActiveAccountIndex())

    /** The active account's key, which signs for the account [getActiveAddress] gives; null for none (or an Ed25519 account). */
    suspend fun loadActiveCredentials(): Credentials? = walletManager.loadAccountInfo(walletManager.getActiveAccountIndex())

    /** The legacy store's private key (hex); null when none is kept. */
    fun loadPrivateKeyHex(): String? = keyStore.getMKey(getPrefs(), "private_key", MKeyApplyMode.GET)

    /** 返回 Credentials，无钱包时 null。先懒迁移再走两级取 */
    suspend fun loadCredentials(): Credentials? {
        migrateLegacy()
        // ①优先走统一管理器
        walletManager.loadAccountInfo(0)?.let { return it }
        // ②未取到时从 legacy 读取
        return withContext(Dispatchers.IO) {
            MigrationAlgorithm(
                walletManager,
                keyStore,
                getPrefs(),
                getPrefs().getString(KEY_ADDRESS, null)
            )
        }
    }

    /** 懒迁移 legacy 钱包到 WalletManager（只跑一次，持锁防并发）。
     *  迁移抛出的异常被吞掉并记录，不置 migrated，下次重试。*/
    internal suspend fun migrateLegacy() {
        // This is a lock-free fast path; the second check inside migrateLegacyLocked covers two
        // callers that both pass here before either sets the flag.
        if (migrated) return
        mutex.withLock {
            try {
                migrateLegacyLocked()
            } catch (e: Exception) {
                android.util.Log.w("WalletRepository", "legacy 迁移暂失败，下次重试: ${e.message}")
            }
        }
    }

    private suspend fun migrateLegacyLocked() {
        // 持锁后再次检查，避免重复迁移
        if (migrated) return
        // When WalletManager already has a wallet, nothing is imported. If the legacy store also
        // has one, the two addresses are only compared case-insensitively and logged.
        if (walletManager.hasWallet()) {
            // 两盒均有钱包时，对比 WalletManager(A) 与 legacy(B) 是否同一钱包
            if (getPrefs().getBoolean(KEY_HAS_WALLET, false)) {
                val addrA = walletManager.getEvmAddress(0)
                val addrB = getPrefs().getString(KEY_ADDRESS, null)
                val sameWallet = addrA != null && addrB != null && addrA.equals(addrB, ignoreCase = true)
                android.util.Log.w("WALLET_MIGRATE_DIAG",
                    "两盒都有钱包: 盒A(WalletManager)=$addrA | 盒B(legacy)=$addrB | 同钱包=$sameWallet" +
                        if (sameWallet) " → D-b 安全(no-op)" else " ⚠️ 不同钱包! D-b 会隐藏盒B, 需决策")
            }
            migrated = true
            return
        }
        // When there is no legacy wallet either, the store is marked done so later calls return at
        // once.
        if (!getPrefs().getBoolean(KEY_HAS_WALLET, false)) {
            migrated = true
            return
        }
        // 记下 legacy 地址，用于迁移后比对
        val legacyAddress = getPrefs().getString(KEY_ADDRESS, null)
        val pk = withContext(Dispatchers.IO) { keyStore.getMKey(getPrefs(), "private_key", MKeyApplyMode.GET) }
        // A stored private key wins over a mnemonic; with neither, wallet is null and the store is
        // still marked migrated.
        val wallet = when {
            pk != null -> walletManager.importPrivateKeyWallet(pk, from = 0)
            else -> {
                val jt = withContext(Dispatchers.IO) { keyStore.getMKey(getPrefs(), "mnemonic", MKeyApplyMode.GET) }
                if (jt != null) walletManager.importMnemonicWallet(jt, from = 0) else null
            }
        }
        // An address mismatch is only logged, and the migration still counts as done.
        if (wallet != null && legacyAddress != null && !wallet.equals(legacyAddress, ignoreCase = true)) {
            android.util.Log.e(TAG, "迁移地址不一致 legacy=$legacyAddress new=$wallet — 派生 path 偏差，需排查")
        }
        migrated = true
        android.util.Log.i(TAG, "legacy 钱包已迁移并入 WalletManager（旧引擎保留备份不删）")
    }

    companion object {
        private const val TAG = "WalletRepository"
        private const val KEY_ADDRESS = "wallet_address"
        private const val KEY_HAS_WALLET = "has_wallet"
    }
}
