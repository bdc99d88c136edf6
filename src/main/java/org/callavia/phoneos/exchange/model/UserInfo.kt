package org.callavia.phoneos.exchange.model

import com.google.gson.annotations.SerializedName

/** Current user info. */
data class UserInfo(
    /**
     * User ID, serialized as `id`; `userId` and `user_id` are accepted as
     * aliases.
     */
    @SerializedName(value = "id", alternate = ["userId", "user_id"])
    val userId: Long = 0,
    val email: String? = null,
    val mobile: String? = null,
    val countryCode: String? = null,
    val realName: String? = null,
    val nickname: String? = null,
    val isVerify: String? = null,
    val phoneVerified: Boolean = false,
    val emailVerified: Boolean = false,
    val googleAuth: Boolean = false,
    /**
     * Fund password; null or blank when none is set. Also read from
     * `asset_password`, `fundPassword` and `fund_password`.
     */
    @SerializedName(value = "assetPassword", alternate = ["asset_password", "fundPassword", "fund_password"])
    val assetPassword: String? = null,
    @SerializedName(value = "inviteCode", alternate = ["invite_code"])
    val inviteCode: String? = null,
    @SerializedName(value = "inviteCodeUrl", alternate = ["invite_code_url"])
    val inviteCodeUrl: String? = null,
) {
    /**
     * Fallback order is nickname, realName, email, mobile, then "User". Only null moves to the
     * next field, so an empty nickname is returned as is.
     */
    val displayName: String get() = nickname ?: realName ?: email ?: mobile ?: "User"
    /**
     * A whitespace-only fund password counts as not set, the same as null.
     */
    val fundPasswordSet: Boolean get() = assetPassword != null && !assetPassword.isBlank()

    /** An isVerify value of "2" means the user is KYC verified. */
    val isKycVerified: Boolean get() = isVerify == "2"
}
