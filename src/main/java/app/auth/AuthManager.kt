package app.auth

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import app.wallet.WalletManager
import kotlinx.coroutines.flow.asStateFlow
import org.callavia.phoneos.exchange.model.DeviceInfo
import org.web3j.crypto.Credentials
import prefs.SecurePrefs
import security.MasterKeyBuilder
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.util.UUID

/**
 * Manages authentication state and token persistence.
 */
class AuthManager(internal val context: Context, private val walletManager: WalletManager, httpClient: kn.d0_2) {

    /**
     * The one login store: the encrypted "exchange_auth_prefs" that IM's SdkInitWorker reads the
     * exchange login from (as the merged lazy initializer UiClickAction kind 12 opens it).
     */
    private val prefs: SharedPreferences by lazy {
        SecurePrefs.create(context, "exchange_auth_prefs", MasterKeyBuilder(context).setDefaultKeyScheme().build())
    }

    private val _authState = kotlinx.coroutines.flow.MutableStateFlow(AuthState.UNAUTHENTICATED)
    val authState: kotlinx.coroutines.flow.StateFlow<AuthState> = _authState.asStateFlow()

    init {
        // Clear corrupted auth state: has token but userId=0 (security issue)
        val token = prefs.getString("access_token", null)
        // clearAuth empties the whole login store, device_salt included, so computeDeviceId
        // returns a new value after this.
        if (!token.isNullOrEmpty() && getUserId() == 0L) {
            android.util.Log.w("AuthManager", "Clearing stale auth: has token but userId=0")
            clearAuth()
        }
        if (isAuthenticated()) {
            _authState.value = AuthState.AUTHENTICATED
        }
    }

    fun isAuthenticated(): Boolean {
        val token = prefs.getString("access_token", null)
        if (token.isNullOrEmpty()) return false
        // Check if token was saved recently (within 4 days) and userId > 0
        val authTime = prefs.getLong("auth_time", 0L)
        // Age runs from the last save, not from any token expiry: 4 * 24 * 3600 * 1000 =
        // 345,600,000 ms. A missing auth_time reads as 0, so the check fails.
        if (System.currentTimeMillis() - authTime > 4 * 24 * 3600 * 1000L) return false
        // Security: token without userId means corrupted/stale auth state
        return getUserId() > 0
    }

    fun getPreferences(): SharedPreferences = prefs

    fun getUserId(): Long = prefs.getLong("user_id", 0L)

    fun getAddress(): String? = walletManager.let {
        it.getEvmAddress(it.getActiveAccountIndex())
    }

    fun isBoundAccount(): Boolean = prefs.getBoolean("bound_account", false)

    /** Save authentication data after successful login. */
    fun saveAuth(userId: Long, accessToken: String, refreshToken: String, isBound: Boolean) {
        // Any id of 0 or below also erases the auth already stored.
        if (userId <= 0L) {
            android.util.Log.e("AuthManager", "SECURITY: refusing to save invalid userId=$userId, clearing auth")
            clearAuth()
            return
        }
        prefs.edit()
            .putString("access_token", accessToken)
            .putString("refresh_token", refreshToken)
            .putLong("user_id", userId)
            .putLong("auth_time", System.currentTimeMillis())
            .putBoolean("bound_account", isBound)
            .apply()
        _authState.value = AuthState.AUTHENTICATED

        // Clear self-heal flag for this address
        getAddress()?.let { addr ->
            context.getSharedPreferences("probe_selfheal", Context.MODE_PRIVATE)
                .edit().remove("unbound_no_autologin:${addr.lowercase()}").apply()
            // Mark exchange setup as done for this address
            context.getSharedPreferences("probe_selfheal", Context.MODE_PRIVATE)
                .edit().putBoolean("exchange_setup:${addr.lowercase()}", true).apply()
        }
    }

    /** Clear all authentication state. */
    fun clearAuth() {
        // clear() removes every key here, including device_salt.
        prefs.edit().clear().apply()
        _authState.value = AuthState.UNAUTHENTICATED
    }

    /**
     * Build an EIP-191 challenge login request.
     * Message format: "ProbePhone Login\naddress: {addr}\nnonce: {nonce}\nts: {unix_seconds}"
     */
    suspend fun buildChallengeRequest(nonce: String): ChallengeLoginRequest? {
        val address = getAddress() ?: return null
        val accountIndex = walletManager.getActiveAccountIndex()
        val credentials = walletManager.loadAccountInfo(accountIndex) as Credentials? ?: return null

        // ts is in seconds, not milliseconds. The signed text uses the lowercased address while
        // the request carries the address unchanged.
        val timestamp = System.currentTimeMillis() / 1000L
        val addr = address.lowercase()
        val message = "ProbePhone Login\naddress: $addr\nnonce: $nonce\nts: $timestamp"
        // web3j adds the Ethereum signed-message prefix before hashing; the message bytes are
        // UTF-8.
        val signatureData = Sign.signPrefixedMessage(message.toByteArray(), credentials.ecKeyPair)

        val r = ym.k_2.j0(64, Numeric.toHexStringNoPrefix(signatureData.r))
        val s = ym.k_2.j0(64, Numeric.toHexStringNoPrefix(signatureData.s))
        // v is masked to 0..255 and written as two hex digits, e.g. 27 gives "1b".
        val v = String.format("%02x", signatureData.v[0].toInt() and 0xFF)
        val signatureHex = "0x$r$s$v"

        val deviceId = computeDeviceId()
        // A null ANDROID_ID becomes "" here, but "unknown" in computeDeviceId.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        val deviceInfo = DeviceInfo(
            androidId = androidId,
            board = android.os.Build.BOARD ?: "",
            hardware = android.os.Build.HARDWARE ?: "",
            serial = android.os.Build.SERIAL ?: "",
            model = android.os.Build.MODEL ?: "",
            brand = android.os.Build.BRAND ?: "",
            buildFingerprint = android.os.Build.FINGERPRINT ?: ""
        )

        return ChallengeLoginRequest(
            address = address,
            nonce = nonce,
            timestamp = timestamp,
            signature = signatureHex,
            deviceId = deviceId,
            deviceInfo = deviceInfo
        )
    }

    /**
     * Compute device ID as an HMAC-SHA256 of hardware identifiers, keyed with a persisted random salt.
     */
    fun computeDeviceId(): String {
        // Hardware fingerprint
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
        val signature = "$androidId|${android.os.Build.BOARD}|${android.os.Build.HARDWARE}|${android.os.Build.SERIAL}"

        // Random salt, persisted locally
        var salt = prefs.getString("device_salt", null)
        // The salt is created once and reused, and a blank salt counts as missing. The ID stays
        // stable until the preferences are cleared.
        if (salt == null || salt.isBlank()) {
            salt = UUID.randomUUID().toString()
            prefs.edit().putString("device_salt", salt).apply()
        }

        // HMAC-SHA256 of the fingerprint, keyed with the salt
        val mac = javax.crypto.Mac.getInstance("HmacSHA256")
        // The salt's UTF-8 bytes are the HMAC key; doFinal yields a 32-byte hash.
        val keySpec = javax.crypto.spec.SecretKeySpec(salt.toByteArray(Charsets.UTF_8), "HmacSHA256")
        mac.init(keySpec)
        val hash = mac.doFinal(signature.toByteArray(Charsets.UTF_8))

        return xj.o_2.O(hash, { b: Byte -> "%02x".format(b) }, 30)
    }

    /** Sign an arbitrary challenge message for non-wallet operations. */
    suspend fun signMessage(message: String): String? {
        val accountIndex = walletManager.getActiveAccountIndex()
        val credentials = walletManager.loadAccountInfo(accountIndex) as Credentials? ?: return null
        val signatureData = Sign.signPrefixedMessage(message.toByteArray(), credentials.ecKeyPair)

        val r = ym.k_2.j0(64, Numeric.toHexStringNoPrefix(signatureData.r))
        val s = ym.k_2.j0(64, Numeric.toHexStringNoPrefix(signatureData.s))
        val v = String.format("%02x", signatureData.v[0].toInt() and 0xFF)
        return "0x$r$s$v"
    }
}
