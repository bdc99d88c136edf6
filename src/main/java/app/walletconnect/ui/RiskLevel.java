package app.walletconnect.ui;

/**
 * Risk levels of a signature request.
 */
public enum RiskLevel {
    /**
     * PLAIN_TEXT here has the same name as a SignatureType constant.
     */
    CRITICAL,
    WARNING,
    INFO,
    PLAIN_TEXT
}
