/*
 * Two chain kinds, Bitcoin and Tron, with no extra data.
 */
package app.wallet;

public enum ChainType {
    BITCOIN, TRON
}
