package app.wallet5

import org.callavia.phoneos.exchange.model.UserInfo

/** The account settings page's account: the fund password being entered, the e-mail shown, and the exchange user. */
data class AccountState(
    @JvmField val password: CharArray? = null,
    @JvmField val email: String? = null,
    @JvmField val userInfo: UserInfo? = null,
)
