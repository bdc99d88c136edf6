/*
 * Holds the identity form in one state flow that the UI reads through uiState. Setters normalize
 * each field as it is typed. submit runs three checks in a fixed order and launches the submission
 * task only when all of them pass. onFaceVerifyResult takes the pending face-verify token once,
 * clears it and, if verification passed, launches a follow-up task with that token.
 * mapErrorMessage turns raw error text into a message for the user.
 */
package app.faceverify

import android.content.Context
import android.util.Log
import androidx.lifecycle.b1_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import exchange.ExchangeRepository
import identity.IdentityTask
import java.util.Locale
import kyctasks.KycTask
import tasks.ViewModelTask

class KycViewModel(
    val appContext: Context,
    val repository: ExchangeRepository,
) : b1_2() {

    val stateFlow: MutableStateFlow<KycUiState> = MutableStateFlow(
        KycUiState(
            userInfo = null,
            realName = "",
            idCard = "",
            privacyAgreed = false,
            isSubmitting = false,
            isCheckingVerify = false,
            pendingFaceVerify = null,
            errorMsg = null,
        )
    )

    @JvmField
    val uiState: StateFlow<KycUiState> = stateFlow.asStateFlow()

    /**
     * A task numbered 7 starts in viewModelScope as soon as the view model is created.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ViewModelTask(this, null, 7) as suspend CoroutineScope.() -> Unit)
    }

    /** The name field's input, trimmed. */
    fun setRealName(value: String) {
        stateFlow.update { it.copy(realName = value.trim()) }
    }

    /**
     * The ID number field's input. Trimming and uppercasing with Locale.ROOT give the same result
     * on every device locale, so " 11010x " is stored as "11010X".
     */
    fun setIdCard(value: String) {
        stateFlow.update { it.copy(idCard = value.trim().uppercase(Locale.ROOT)) }
    }

    /** Checks the form and, when it passes, sends it (IdentityTask 13). */
    fun submit() {
        // Checks run in order, and the first failure only sets errorMsg. For example, a name such
        // as "A" fails on length before the ID is examined. errorMsg is not cleared here when all
        // checks pass.
        val current = uiState.value
        when {
            !current.privacyAgreed -> {
                stateFlow.update { it.copy(errorMsg = "请先同意《隐私协议》和《人脸信息处理告知书》") }
            }
            current.realName.length < 2 -> {
                stateFlow.update { it.copy(errorMsg = "请输入真实姓名 / Please enter your real name") }
            }
            else -> {
                // 18 characters: 17 digits followed by a digit or 'X' check character.
                val idCard = current.idCard
                // uppercaseChar also lets a lowercase x pass if idCard was set without setIdCard.
                // Any length other than 18 gives a blank, which fails the check.
                val checkChar = if (idCard.length == 18) idCard.last().uppercaseChar() else ' '
                if (idCard.length == 18 && idCard.dropLast(1).all { it.isDigit() } &&
                    (checkChar.isDigit() || checkChar == 'X')
                ) {
                    @Suppress("UNCHECKED_CAST")
                    viewModelScope.launch(
                        block = IdentityTask(this, current, null, 13) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    stateFlow.update { it.copy(errorMsg = "身份证号格式不正确 / Invalid ID card number") }
                }
            }
        }
    }

    fun mapErrorMessage(codeOrName: String?): String {
        // Rules are tried in order and the first substring match wins. For example, "code 9999"
        // maps to the session-expired message, and text that matches no rule is returned
        // unchanged.
        if (codeOrName.isNullOrBlank()) return "提交失败, 请稍后重试 / Submission failed"
        return when {
            codeOrName.contains("kyc verify fail", ignoreCase = true) ->
                "活体检测未通过, 请重新发起 / KYC verification failed, please retry"
            codeOrName.contains("账户名称已存在") ->
                "此身份证已绑定其他账户, 请联系客服 / This ID is already bound to another account"
            codeOrName.contains("ID Card", ignoreCase = true) ->
                "身份证号格式错误 / Invalid ID card format"
            codeOrName.contains("need_login", ignoreCase = true) ||
                codeOrName.contains("9999") ||
                codeOrName.contains("9998") ->
                "登录已失效, 请重新登录 / Session expired, please login again"
            codeOrName.contains("人脸") || codeOrName.contains("活体") ||
                codeOrName.contains("face", ignoreCase = true) ->
                codeOrName
            else -> codeOrName
        }
    }

    /**
     * Handles the outcome of the face verification started for the pending token and,
     * when it passed, submits the KYC data.
     */
    fun onFaceVerifyResult(result: FaceVerifyOutcome) {
        val current = stateFlow.value
        val pendingToken = current.pendingFaceVerify
        // A missing token makes the call a logged no-op. Because the first result clears the
        // token, a second result for the same verification is ignored.
        if (pendingToken == null) {
            Log.w("KycViewModel", "onFaceVerifyResult called with null pendingFaceVerify")
            return
        }
        // Clear the pending slot regardless of outcome.
        stateFlow.update { it.copy(pendingFaceVerify = null) }

        if (!result.passed) {
            stateFlow.update {
                it.copy(
                    isCheckingVerify = false,
                    errorMsg = result.errorMsg ?: "活体检测未通过, 请重新发起",
                )
            }
            return
        }
        // current was read before the token was cleared, so the task gets the form as it stood
        // with the token still set.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            block = KycTask(this, pendingToken, current, null, 3) as suspend CoroutineScope.() -> Unit
        )
    }
}
