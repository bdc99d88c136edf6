package app.walletconnect.ui

/** Result of checking a request; warning and critical levels require explicit consent by default. */
data class VerificationResult(
    val level: RiskLevel,
    val category: SignatureType,
    val decodedText: String?,
    val rawHex: String,
    val warning: String?,
    val requireExplicitConsent: Boolean = level == RiskLevel.CRITICAL || level == RiskLevel.WARNING
) {
    /**
     * Prints every field, including the consent flag, which follows the level unless passed
     * explicitly.
     */
    override fun toString(): String =
        "Result(level=$level, category=$category, decodedText=$decodedText, rawHex=$rawHex, " +
            "warning=$warning, requireExplicitConsent=$requireExplicitConsent)"
}
