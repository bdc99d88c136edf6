package app.routes

/** Wallet routes named by their path; RESULT is the withdrawal's result page (SwitchAction's withdraw kind). */
enum class WalletRoute(val route: String) {
    RESULT("withdraw_result"),
}
