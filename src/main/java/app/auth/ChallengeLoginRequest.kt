package app.auth

import org.callavia.phoneos.exchange.model.DeviceInfo
import vc.b_2

/**
 * Request body for challenge login.
 * The timestamp is serialized under the key `ts`.
 */
data class ChallengeLoginRequest(
    @b_2("address") val address: String,
    @b_2("nonce") val nonce: String,
    @b_2("ts") val timestamp: Long,
    @b_2("signature") val signature: String,
    @b_2("deviceId") val deviceId: String,
    @b_2("appVersion") val appVersion: String = "1.1.8",
    @b_2("deviceInfo") val deviceInfo: DeviceInfo
)
