package app.faceverify

import org.callavia.phoneos.exchange.model.UserInfo

/**
 * An immutable snapshot. The view model replaces it through copy() inside stateFlow.update.
 */
data class KycUiState(
    @JvmField val userInfo: UserInfo?,
    val realName: String,
    val idCard: String,
    /** User has agreed to the privacy terms — gates submission. */
    val privacyAgreed: Boolean,
    val isSubmitting: Boolean,
    val isCheckingVerify: Boolean,
    /** Face verify token — non-null while a verification is pending, cleared when its result arrives. */
    @JvmField val pendingFaceVerify: String?,
    val errorMsg: String?,
)
