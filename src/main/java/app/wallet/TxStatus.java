package app.wallet;

/**
 * [TxResult] 的状态。
 */

public enum TxStatus {
    /**
     * Only pending and failed states exist. There is no confirmed constant.
     */
    PENDING,
    FAILED
}
