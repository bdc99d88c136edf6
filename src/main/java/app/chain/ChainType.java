/*
 * Identifies a chain; ChainConfig and ExplorerMeta each carry one of these constants.
 */
package app.chain;

/**
 * 链类型标识。
 */
public enum ChainType {
    RYDBERG,
    MAINNET,
    ETHEREUM,
    BSC,
    POLYGON,
    BASE,
    ARBITRUM,
    OPTIMISM,
    BITCOIN,
    TON,
    SOLANA,
    TRON;
}
