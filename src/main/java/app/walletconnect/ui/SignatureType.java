/*
 * Constants are declared in this order, so their ordinal() and values() positions follow it.
 */
package app.walletconnect.ui;

/**
 * Types of signature requests.
 */
public enum SignatureType {
    PERMIT_EIP2612, APPROVE, APPROVE_ALL, TRANSFER_FROM,
    OPENSEA_SEAPORT, UNISWAP_PERMIT2,
    TYPED_DATA_HASH, SIWE_LOGIN, PLAIN_TEXT, UNKNOWN_BINARY
}
