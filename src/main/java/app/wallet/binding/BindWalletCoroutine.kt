/*
 * Submits a wallet binding for the account in params and publishes progress and outcome through
 * the view model's state flow. A failed call or a non-success response clears isSubmitting and
 * sets an error. On success it polls checkWalletBinding up to three times, then either adopts the
 * session carried in the response or falls back to loginWallet. Each branch ends by clearing
 * isSubmitting.
 */
package app.wallet.binding

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * 绑定钱包协程：提交绑定 → 最多三次回读 checkWalletBinding 确认 → 接管会话或登录交易所。
 * 回读始终未确认时，仍以后端返回的 success 为准继续。
 */
internal suspend fun bindWalletCoroutine(
    viewModel: AddressBindingViewModel,
    params: AddressBindingUiState
) {
    val repo = viewModel.repository
    val state = viewModel.state
    // Sets isSubmitting and clears any earlier error before the network call.
    state.update { it.copy(isSubmitting = true, errorMsg = null) }
    val accountType = if (params.accountType == AccountType.Mobile) "mobile" else "email"
    val bindResult = repo.bindWallet(params.account, accountType, params.verifyCode, params.countryCode)
    bindResult.onFailure { e ->
        state.update { it.copy(isSubmitting = false, errorMsg = e.message ?: "绑定失败") }
        // onFailure is inline, so this return leaves the whole function, and getOrThrow below only
        // runs on a success result.
        return
    }
    val resp = bindResult.getOrThrow()
    if (!resp.isSuccess) {
        // 错误码 → 中文提示
        val msg = when (resp.code) {
            // Known codes map to fixed messages. Any other code uses the server message, or a
            // generic text with the code; for example, code 9999 with no message shows
            // "code=9999".
            8055 -> "该账户已绑其他钱包地址，请走自助解绑流程"
            8056 -> "该地址已经是您的账户，无需绑定 —— 点下方「登入该账户」即可进入"
            8059 -> "钱包签名验证失败，请重启应用重试"
            8043 -> "钱包地址格式非法，请重试"
            8009 -> "验证码或签名已过期，请重新获取验证码后再试"
            8010 -> "验证码错误，请重新获取验证码后再试"
            8023 -> "账户状态异常，请联系客服"
            8016 -> "未找到该账户，请检查手机号 / 邮箱"
            10109 -> "账户风控受限，请联系客服"
            8041 -> "服务端异常，请稍后重试"
            else -> resp.message ?: "绑定失败 (code=${resp.code})"
        }
        // errorCode keeps the raw code next to the message.
        state.update { it.copy(isSubmitting = false, errorMsg = msg, errorCode = resp.code) }
        return
    }
    // 二次验证（尽力而为）：最多回读 3 次绑定状态，未确认时间隔 500ms；始终未确认也继续。
    var observedBound = false
    // Attempts 0 and 1 wait 500 ms after an unconfirmed read, and attempt 2 does not, so the worst
    // case is three reads and 1 s of waiting. A failed read counts as unconfirmed through
    // getOrNull.
    repeat(3) { attempt ->
        if (!observedBound) {
            val boundOk = repo.checkWalletBinding().getOrNull()?.bound == true
            if (boundOk) observedBound = true else if (attempt < 2) delay(500)
        }
    }
    // The polling result is only logged; the flow continues either way.
    if (!observedBound) android.util.Log.w("AddressBinding", "checkWalletBinding 回读3次未确认, 后端已返success且绑定幂等 → 信任放行")
    val token = resp.accessToken
    // A missing userId becomes 0, which forces the loginWallet fallback.
    val uid = resp.userId ?: 0L
    // 绑定响应已含会话（accessToken + userId）时直接接管，否则退回 loginWallet。
    if (token.isNullOrEmpty() || uid <= 0L) {
        // Reached when the response has no non-empty token or no positive uid.
        val loginResult = repo.loginWallet(skipBinding = true)
        if (loginResult.isSuccess) {
            state.update { it.copy(isSubmitting = false, boundResult = resp) }
        }
        // A Result is either success or failure, so exactly one of the two updates runs.
        val e = loginResult.exceptionOrNull()
        if (e != null) {
            state.update { it.copy(isSubmitting = false, errorMsg = "绑定成功，但登录交易所失败：${e.message ?: "请稍后重试"}") }
        }
    } else {
        // A missing refresh token is stored as an empty string.
        repo.session.saveAuth(uid, token, resp.refreshToken.orEmpty(), true)
        android.util.Log.d("ExchangeRepo", "adoptBoundSession: switched session to bound account uid=$uid")
        state.update { it.copy(isSubmitting = false, boundResult = resp) }
    }
}
