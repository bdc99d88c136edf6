/*
 * Stamps every outgoing request with fixed client headers, the device locale, the stored access
 * and refresh tokens, the user id and a salted device id, all read fresh from AuthManager on each
 * call. POST requests to configured trade or wallet paths then have their body run through
 * RsaCryptoUtil.encrypt and rebuilt around the resulting token. After the call, rotated tokens
 * found in response headers are written back through saveAuth, so the next request picks them up
 * from the same preferences read here.
 */
package app.auth

import java.net.URLEncoder
import java.util.Locale

/**
 * OkHttp interceptor that automatically adds auth headers to every request.
 */
class AuthHeaderInterceptor(private val authManager: AuthManager) : kn.y_2 {

    override fun a(chain: b7.f_2): kn.l0_2 {
        val originalRequest = chain.i as kn.f0_2
        val requestBuilder = originalRequest.b()

        // Required headers
        requestBuilder.E("Content-Type", "application/json")
        requestBuilder.E("clienttype", "android")
        requestBuilder.E("clientversion", "3.5.0")
        val locale = Locale.getDefault()
        // Both parts must be present, so a locale of en/US gives "en_US", while a locale with
        // language "en" but no country falls back to "zh_CN".
        val language = if (locale.language.isEmpty() || locale.country.isEmpty()) "zh_CN" else "${locale.language}_${locale.country}"
        requestBuilder.E("Language", language)
        requestBuilder.E("source", "walletDAO")

        requestBuilder.E("User-Agent", "ProGold")
        requestBuilder.E("Accept", "application/json")

        // Access token
        val accessToken = authManager.getPreferences().getString("access_token", null)
        // Only null skips the header; a stored empty string is still sent.
        if (accessToken != null) {
            requestBuilder.E("accessToken", accessToken)
        }

        // Refresh token
        val refreshToken = authManager.getPreferences().getString("refresh_token", null)
        if (refreshToken != null) {
            requestBuilder.E("refreshToken", refreshToken)
        }

        // User ID
        if (authManager.getUserId() > 0) {
            requestBuilder.E("uid", authManager.getUserId().toString())
            requestBuilder.E("loginuserinfoid", authManager.getUserId().toString())
        }

        // Device/client IMEI
        requestBuilder.E("clientImei", authManager.computeDeviceId())

        // The request is rebuilt here so the body and URL read below include nothing added by the
        // headers above.
        var request = kn.f0_2(requestBuilder)
        val body = request.d
        val url = request.a

        // Encrypt POST bodies for the configured trade and wallet paths
        if (request.b == "POST" && RsaCryptoUtil.PUBLIC_KEY.isNotEmpty()) {
            val urlPath = url.i

            // Look for an aesToken query parameter already present in the URL
            val namesAndVals = url.g
            var existingToken: String? = null
            if (namesAndVals != null) {
                for (i in 0 until namesAndVals.size step 2) {
                    if ("aesToken" == namesAndVals[i]) { existingToken = namesAndVals[i + 1] as String?; break }
                }
            }
            val alreadyHasToken = !existingToken.isNullOrEmpty()

            val isTradePath = RsaCryptoUtil.TRADE_PATHS.any { urlPath.contains(it) }
            // A URL that already carries a non-empty aesToken is left unchanged, so the token is
            // never appended twice.
            val isWalletPath = RsaCryptoUtil.WALLET_PATHS.any { urlPath.contains(it) } && !alreadyHasToken

            // A path matching both lists takes the trade branch.
            if (isTradePath) {
                // Trade paths: the body is replaced by the quoted token
                if (body != null) {
                    // The body is written into a buffer and read back as a string, which is what
                    // gets encrypted.
                    val buf = io.j_2()
                    body.d(buf)
                    val bodyStr = buf.i0()
                    val decoded = bodyStr
                    val token = RsaCryptoUtil.encrypt(decoded)
                    // When encryption returns null, the request goes out with its original body.
                    if (token != null) {
                        val newBuilder = request.b()
                        newBuilder.W = url
                        // The new body is the token inside double quotes, keeping the value
                        // body.b() gives for the original body.
                        newBuilder.G("POST", a.b_2.d("\"$token\"", body.b()))
                        request = kn.f0_2(newBuilder)
                    }
                }
            } else if (isWalletPath) {
                // Wallet paths: the token goes into the aesToken query parameter and the body is emptied
                if (body != null) {
                    val buf = io.j_2()
                    body.d(buf)
                    val bodyStr = buf.i0()
                    val decoded = bodyStr
                    val token = RsaCryptoUtil.encrypt(decoded)
                    if (token != null) {
                        // The token is URL-encoded before being appended as the aesToken
                        // parameter.
                        val encoded = URLEncoder.encode(token, "UTF-8")
                        val urlBuilder = url.f()
                        urlBuilder.a("aesToken", encoded)
                        val newUrl = urlBuilder.b()
                        val newBuilder = request.b()
                        newBuilder.W = newUrl
                        // The original body is replaced by an empty string.
                        newBuilder.G("POST", a.b_2.d("", body.b()))
                        request = kn.f0_2(newBuilder)
                    }
                }
            }
        }

        val response = chain.f(request)

        // Update tokens if new ones are in response headers
        val accessTokenHeader = listOf("accesstoken", "AccessToken", "Access-Token")
            .asSequence()
            .map { kn.l0_2.b(it, response) }
            .filter { !it.isNullOrEmpty() }
            .firstOrNull()

        // Tokens are saved only when both an access and a refresh header are non-empty; the first
        // matching spelling wins, and saveAuth clears all auth instead if the stored user id is
        // not positive.
        if (accessTokenHeader != null) {
            val refreshTokenHeader = listOf("refreshtoken", "RefreshToken", "Refresh-Token")
                .asSequence()
                .map { kn.l0_2.b(it, response) }
                .filter { !it.isNullOrEmpty() }
                .firstOrNull()
            if (refreshTokenHeader != null) {
                authManager.saveAuth(
                    authManager.getUserId(),
                    accessTokenHeader,
                    refreshTokenHeader,
                    authManager.isBoundAccount()
                )
            }
        }

        return response
    }

}
