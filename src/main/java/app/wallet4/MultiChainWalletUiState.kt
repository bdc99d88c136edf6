/*
 * Immutable snapshot of a multi-chain wallet screen: receive addresses, per-chain balances keyed
 * by string, portfolio loading and staleness flags, display currency, legacy balances and
 * view-mode flags.
 */
package app.wallet4

import app.chains.Chain
import app.wallet.AddressSource
import app.wallet.LegacyBalance
import org.callavia.phoneos.wallet.PortfolioSnapshot

data class MultiChainWalletUiState(
    @JvmField val hasWallet: Boolean,
    @JvmField val address: String,
    val receiveAddresses: Map<String, String>,
    val legacyReceiveAddresses: Map<String, String>,
    val selectedChainKey: String,
    val selectedChain: Chain,
    @JvmField val chainBalances: Map<String, ChainBalanceItem>,
    val isLoadingPortfolio: Boolean,
    @JvmField val isSending: Boolean,
    val totalPortfolioDisplay: String,
    @JvmField val portfolio: PortfolioSnapshot?,
    val isLoadingPortfolioApi: Boolean,
    val isStalePortfolio: Boolean,
    val currency: String,
    val supportedCurrencies: List<String>,
    @JvmField val legacyBalances: List<LegacyBalance>,
    @JvmField val viewLabel: String,
    val viewIsAsset: Boolean,
    val viewIsSol: Boolean,
    @JvmField val ecoMode: AddressSource,
    @JvmField val ecoEmptyImported: Boolean,
    val importSelectedChainKey: String,
)
