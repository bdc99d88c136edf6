package account

/** The signed-in account's profile as the profile form is filled from it (SwitchableTask kind 6). */
data class AccountInfo(val nickname: String, val avatarUrl: String, val userId: String)
