/*
 * Builds one application object on demand for the (group, index) pair fixed when the provider is
 * constructed. get() sends group 0 to getSingleton and every other group to getViewModel, and each
 * of those switches on index to assemble a single object. Every dependency is pulled from the
 * shared AppComponent's provider fields, its applicationContextModule or its transactionDao()
 * method, so objects built here reach each other only through that component; for example,
 * AuthManager needs a WalletManager, which needs a KeySigner and a VaultRepository. No built
 * object is stored in this class, and an index with no case ends in an AssertionError that carries
 * the index.
 */
package di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di3.AppComponent;

import wallet.WalletRepository;
import app.chat.model.AgentListViewModel;
import agent.DefaultChains;
import aicard.AiCardStore;
import analysis.ScreenAnalysisState;
import announcement.AnnouncementFetcher;
import announcement.AnnouncementViewModel;
import announcement.ReadStateStore;
import app.auth.AuthHeaderInterceptor;
import app.auth.AuthManager;
import app.auth.CertificatePins;
import app.auth.ExchangeApi;
import app.auth.HostRewriteInterceptor;
import app.auth.HostSwitchStore;
import app.auth.WebSocketManager;
import app.wallet.binding.AddressBindingViewModel;
import app.wallet.binding.SessionViewModel;
import app.wallet.binding.UnbindViewModel;
import app.providers.CartState;
import app.chains2.ChainConfigs;
import app.chat2.ProAIChatViewModel;
import app.chat2.ChatApi;
import app.chat2.ChatRepository;
import app.chat2.SttRecorder;
import app.chat2.TtsPlayer;
import app.swap.ContractCalls;
import app.dapp.AutoTradeConfig;
import app.dapp.DAppApi;
import app.dapp.DAppRepository;
import app.dapp.DAppViewModel;
import app.dapp.DappViewModel;
import app.earn.EarnViewModel;
import app.im.v0_2;
import exchange.ExchangeRepository;
import app.wallet5.AccountViewModel;
import app.wallet5.AssetViewModel;
import app.wallet5.AccountViewModel2;
import app.wallet5.ChainViewModel;
import app.wallet5.CoinViewModel;
import app.wallet5.FiatTransferViewModel;
import app.wallet5.ListViewModel;
import app.wallet5.WithdrawViewModel2;
import app.wallet5.WithdrawViewModel;
import app.chain.ChainRef;
import app.chain.ChainSource;
import app.chain.ExplorerViewModel;
import app.result.FeedbackViewModel;
import app.result.SuspendAction;
import account.settings.FundPasswordVault;
import app.compose.screens.FuturesViewModel;
import app.grid.GridViewModel;
import app.group.GroupApi;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kn.c0_2;
import kn.d0_2;
import kn.z_2;
import app.faceverify.KycViewModel;
import app.model2.ModelManager;

import org.callavia.phoneos.agent.cloud.CloudInferenceEngine;
import org.callavia.phoneos.agent.local.LlamaCppBridge;
import org.callavia.phoneos.db.AppDatabase;
import org.callavia.phoneos.db.FeedbackDao;
import org.callavia.phoneos.db.TransactionDao;
import org.callavia.phoneos.db.dao.DAppDao;
import org.callavia.phoneos.openclaw.vision.ScreenAnalyzer;

import p2p.ui.P2PViewModel;
import app.permit.Eip712TypeHashes;
import app.permit.PermitStateHolder;
import app.exchange.ui.PortfolioViewModel;
import app.prediction.BettingViewModel;
import app.prediction.PredictionViewModel;
import app.quant.api.QuantTokenApi;
import app.quant.api.StrategyApi;
import app.quant.api.TokenStore;
import app.quant2.QuantStoreRepository;
import app.quant.QuantDashboardViewModel;
import app.quant.StrategyViewModel;
import security.KeystoreCipher;
import app.security.ui.StateHolder;
import app.chat3.ChatSession;
import app.wallet2.TokenRegistry;
import app.trade.TradingViewModel;
import transactions.TokenCatalog;
import vault.VaultAuthInterceptor;
import app.vault.VaultCertificatePins;
import app.vault.VaultConfigHolder;
import app.vault.VaultRepository;
import app.vault.VaultStore;
import app.vault.WalletApi;
import app.wallet.AddressBookStore;
import app.wallet.BalanceViewModel;
import app.wallet.BitcoinTransactionSigner;
import app.wallet.FaucetClient;
import app.wallet.FeeEstimator;
import app.wallet.FiatRateParser;
import app.wallet.HttpClientFactory;
import app.wallet.ImportState;
import app.wallet.KeySigner;
import app.wallet.MultichainQueryService;
import app.wallet.PrefsHolder;
import app.wallet.QuoteCache;
import app.wallet.SolanaRpcClient;
import app.wallet.StandardizationSettings;
import app.wallet.SwapAggregator;
import app.wallet.TransactionSigner;
import app.wallet.TronTransactionSigner;
import app.wallet.WalletManager;
import app.wallet.WalletManagerHolder;
import app.wallet.WalletSweepService;
import app.wallet.Web3ClientFactory;
import app.walletconnect.ui.WalletConnectViewModel2;
import app.walletconnect.ui.WalletConnectViewModel;
import app.wallet4.CategoryFilterViewModel;
import app.wallet4.ChainChatViewModel;
import app.wallet4.ChatViewModel;
import app.wallet4.SwapViewModel;
import app.wallet4.SwapViewModel2;
import app.rewards.Web3Connection;
import app.wind.WindViewModel;

/**
 * Supplies singletons when group is 0 and view models otherwise, each chosen by index.
 */
public final class ComponentProvider implements wh.d_2 {
    /**
     * Only zero versus nonzero matters here: zero selects the getSingleton table, and any other
     * value, negative ones included, selects getViewModel.
     */
    public final int group;
    /**
     * Every case draws its dependencies from this component. It reads a provider field and casts
     * the result of get(), reads applicationContextModule.a for a Context, or calls
     * transactionDao(). The casts are only checked at run time, so a provider that returns the
     * wrong type fails with ClassCastException only when its case runs.
     */
    public final AppComponent component;
    /**
     * The case label inside the table that group selects. The same number means different objects
     * in the two tables: 0 is AccountViewModel2 among view models but ExchangeRepository among the
     * others.
     */
    public final int index;

    /**
     * The parameter order is component, index, group, which differs from the field order. Both
     * trailing parameters are int, so a caller that swaps them still compiles and silently gets a
     * different object.
     */
    public ComponentProvider(AppComponent component, int index, int group) {
        this.group = group;
        this.component = component;
        this.index = index;
    }

    /**
     * Dispatches on group alone. index is checked only inside the chosen method, so a bad index is
     * not caught at construction and first shows up as an AssertionError on the first get().
     */
    @Override
    public final Object get() {
        switch (this.group) {
            case 0:
                return getSingleton();
            default:
                return getViewModel();
        }
    }

    /**
     * Each case fetches its constructor arguments from the component and returns a new ViewModel.
     * Nothing is kept between calls, so two calls with the same index give two distinct view
     * models, even when every dependency they receive is the same object.
     */
    private final ViewModel getViewModel() {
        switch (this.index) {
            case 0: {
                // AccountViewModel2 is a different class from AccountViewModel at case 33. This
                // one takes the repository and AuthManager, while that one takes only a
                // WalletManagerHolder.
                ExchangeRepository repository = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                AuthManager auth = (AuthManager) this.component.authManagerProvider.get();
                return new AccountViewModel2(repository, auth);
            }
            case 1: {
                ExchangeRepository store = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                // Like cases 11, 12, 17, 19, 20, 23, 31, 32, 36, 37 and 38, this view model takes
                // only the ExchangeRepository. getSingleton's index 0 builds that type from
                // ExchangeApi, AuthManager, WebSocketManager and a client.
                return new AddressBindingViewModel(store);
            }
            case 2: {
                // getSingleton builds a Web3Connection at its index 32 from a Web3ClientFactory,
                // and that factory in turn wraps the value from httpClientProvider.
                Web3Connection web3Connection = (Web3Connection) this.component.web3ConnectionProvider.get();
                WalletRepository walletRepo = (WalletRepository) this.component.walletRepositoryProvider.get();
                // CategoryFilterViewModel and DappViewModel (case 10) take the client from
                // httpClientProvider directly. SwapViewModel in case 6 takes an HttpClientFactory
                // instead.
                d0_2 client = (d0_2) this.component.httpClientProvider.get();
                return new CategoryFilterViewModel(web3Connection, walletRepo, client);
            }
            case 3: {
                AnnouncementFetcher fetcher = (AnnouncementFetcher) this.component.announcementFetcherProvider.get();
                ReadStateStore readState = (ReadStateStore) this.component.readStateStoreProvider.get();
                return new AnnouncementViewModel(fetcher, readState);
            }
            case 4: {
                // applicationContextModule.a is read directly, not through a provider, by every
                // case in both tables that needs a Context.
                Context cxt = this.component.applicationContextModule.a;
                DAppApi api = (DAppApi) this.component.dAppApiProvider.get();
                WalletRepository walletRepo2 = (WalletRepository) this.component.walletRepositoryProvider.get();
                // BalanceViewModel gets both MultichainQueryService and QuoteCache. getSingleton's
                // index 42 builds QuoteCache from a MultichainQueryService as well, together with
                // a WalletManager and a TokenRegistry.
                MultichainQueryService multiQuery = (MultichainQueryService) this.component.multichainQueryServiceProvider.get();
                ImportState importState = (ImportState) this.component.importStateProvider.get();
                WalletManager manager = (WalletManager) this.component.walletManagerProvider.get();
                QuoteCache quoteCache = (QuoteCache) this.component.quoteCacheProvider.get();
                // The seven arguments are passed in the order they were fetched. The constructor's
                // parameter order is what fixes this order; the fetch order does not.
                return new BalanceViewModel(cxt, api, walletRepo2, multiQuery, importState, manager, quoteCache);
            }
            case 5: {
                AuthManager auth = (AuthManager) this.component.authManagerProvider.get();
                // SessionViewModel depends on AuthManager alone. getSingleton's index 6 builds
                // AuthManager from the Context, WalletManager and the httpClientProvider value.
                return new SessionViewModel(auth);
            }
            case 6: {
                Context cxt2 = this.component.applicationContextModule.a;
                WalletManager walletManager3 = (WalletManager) this.component.walletManagerProvider.get();
                // getSingleton's index 43 builds HttpClientFactory around whatever
                // httpClientProvider returns. SwapViewModel2 at case 30 uses a SwapAggregator in
                // its place.
                HttpClientFactory clientFactory = (HttpClientFactory) this.component.httpClientFactoryProvider.get();
                return new SwapViewModel(cxt2, walletManager3, clientFactory);
            }
            case 7: {
                // AssetViewModel receives ExchangeApi directly as well as the repository, even
                // though getSingleton's index 0 builds the repository from an ExchangeApi too.
                ExchangeRepository store2 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                ExchangeApi api2 = (ExchangeApi) this.component.exchangeApiProvider.get();
                AuthManager auth2 = (AuthManager) this.component.authManagerProvider.get();
                return new AssetViewModel(store2, api2, auth2);
            }
            case 8: {
                Context cxt3 = this.component.applicationContextModule.a;
                // getSingleton's index 44 assembles ChatSession from a cloud engine, a
                // LlamaCppBridge, CartState, Web3Connection and WalletRepository. The CartState
                // passed below is requested again on its own here.
                ChatSession session = (ChatSession) this.component.chatSessionProvider.get();
                ScreenAnalyzer screener = (ScreenAnalyzer) this.component.screenAnalyzerProvider.get();
                ScreenAnalysisState analysisState = (ScreenAnalysisState) this.component.screenAnalysisStateProvider.get();
                ModelManager modelManager = (ModelManager) this.component.modelManagerProvider.get();
                CartState cart = (CartState) this.component.cartStateProvider.get();
                return new ChatViewModel(cxt3, session, screener, analysisState, modelManager, cart);
            }
            case 9: {
                // DAppViewModel here and DappViewModel at case 10 are distinct classes whose names
                // differ only in letter case. This one takes DAppApi and DAppRepository; the other
                // takes WalletRepository and a client.
                DAppApi api3 = (DAppApi) this.component.dAppApiProvider.get();
                DAppRepository repo = (DAppRepository) this.component.dAppRepositoryProvider.get();
                return new DAppViewModel(api3, repo);
            }
            case 10: {
                // The dependencies of DappViewModel, the second of the two similarly named
                // classes.
                WalletRepository walletRepository4 = (WalletRepository) this.component.walletRepositoryProvider.get();
                d0_2 httpClient = (d0_2) this.component.httpClientProvider.get();
                return new DappViewModel(walletRepository4, httpClient);
            }
            case 11: {
                ExchangeRepository store4 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new CoinViewModel(store4);
            }
            case 12: {
                ExchangeRepository store5 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new EarnViewModel(store5);
            }
            case 13: {
                // Takes nine dependencies, among them FundPasswordVault, HostSwitchStore and
                // FiatRateParser. They are fetched in the same order the constructor takes them
                // below.
                ExchangeRepository store6 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                AuthManager authManager7 = (AuthManager) this.component.authManagerProvider.get();
                WalletManager walletMgr8 = (WalletManager) this.component.walletManagerProvider.get();
                ChatRepository chatRepo9 = (ChatRepository) this.component.chatRepositoryProvider.get();
                FundPasswordVault vault10 = (FundPasswordVault) this.component.fundPasswordVaultProvider.get();
                HostSwitchStore hostSwitch11 = (HostSwitchStore) this.component.hostSwitchStoreProvider.get();
                StandardizationSettings standardSett12 = (StandardizationSettings) this.component.standardizationSettingsProvider.get();
                QuoteCache quoteCache13 = (QuoteCache) this.component.quoteCacheProvider.get();
                FiatRateParser rateExtractor14 = (FiatRateParser) this.component.fiatRateParserProvider.get();
                // This WithdrawViewModel is a different class from WithdrawViewModel2 at case 37,
                // which needs only the repository.
                return new WithdrawViewModel(
                        store6,
                        authManager7,
                        walletMgr8,
                        chatRepo9,
                        vault10,
                        hostSwitch11,
                        standardSett12,
                        quoteCache13,
                        rateExtractor14
                );
            }
            case 14: {
                // This is the imported PortfolioViewModel. Case 22 spells out its own
                // PortfolioViewModel with the full package because both classes share this simple
                // name, so importing the second one as well would clash.
                Context cxt3_0 = this.component.applicationContextModule.a;
                ExchangeRepository store6_0 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new PortfolioViewModel(cxt3_0, store6_0);
            }
            case 15: {
                // getSingleton's index 54 builds ChainRef from a ChainSource and a client, and
                // index 55 builds ChainSource with no arguments.
                ChainRef ref = (ChainRef) this.component.chainRefProvider.get();
                ChainSource source = (ChainSource) this.component.chainSourceProvider.get();
                return new ExplorerViewModel(ref, source);
            }
            case 16: {
                // getSingleton's index 56 builds SuspendAction from the feedback DAO of
                // AppDatabase and from a client that has HostRewriteInterceptor appended.
                SuspendAction action = (SuspendAction) this.component.suspendActionProvider.get();
                return new FeedbackViewModel(action);
            }
            case 17: {
                ExchangeRepository store7 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new FiatTransferViewModel(store7);
            }
            case 18: {
                Context cxt5 = this.component.applicationContextModule.a;
                ExchangeRepository store8 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                // FuturesViewModel needs a Context in addition to the repository. Its neighbours
                // on either side need only the repository.
                return new FuturesViewModel(cxt5, store8);
            }
            case 19: {
                ExchangeRepository store9 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new GridViewModel(store9);
            }
            case 20: {
                ExchangeRepository store10 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new ChainViewModel(store10);
            }
            case 21: {
                ExchangeRepository store11 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                Context cxt6 = this.component.applicationContextModule.a;
                // The store is fetched before the Context, but KycViewModel takes the Context
                // first. The constructor fixes the argument order, not the order of these two
                // statements.
                return new KycViewModel(cxt6, store11);
            }
            case 22: {
                Context cxt7 = this.component.applicationContextModule.a;
                // Seventeen dependencies, the largest set in either table. Several of them, such
                // as the Tron and Bitcoin signers, WalletSweepService, SolanaRpcClient and
                // TokenCatalog, are wallet services built in getSingleton.
                WalletManager walletMgr18 = (WalletManager) this.component.walletManagerProvider.get();
                MultichainQueryService multiQuery19 = (MultichainQueryService) this.component.multichainQueryServiceProvider.get();
                d0_2 httpClient20 = (d0_2) this.component.httpClientProvider.get();
                TronTransactionSigner signer21 = (TronTransactionSigner) this.component.tronTransactionSignerProvider.get();
                FiatRateParser rateParser22 = (FiatRateParser) this.component.fiatRateParserProvider.get();
                WalletSweepService service23 = (WalletSweepService) this.component.walletSweepServiceProvider.get();
                BitcoinTransactionSigner signer24 = (BitcoinTransactionSigner) this.component.bitcoinTransactionSignerProvider.get();
                StandardizationSettings settings25 = (StandardizationSettings) this.component.standardizationSettingsProvider.get();
                QuoteCache cache26 = (QuoteCache) this.component.quoteCacheProvider.get();
                PrefsHolder prefsHolder27 = (PrefsHolder) this.component.prefsHolderProvider.get();
                TokenCatalog tokenCatalog28 = (TokenCatalog) this.component.tokenCatalogProvider.get();
                // TransactionDao comes from a method on the component rather than from a provider
                // field. Cases 35 and getSingleton's index 59 obtain it the same way.
                TransactionDao transactionDao29 = this.component.transactionDao();
                SolanaRpcClient rpc30 = (SolanaRpcClient) this.component.solanaRpcClientProvider.get();
                TokenRegistry tokenRegistry31 = (TokenRegistry) this.component.tokenRegistryProvider.get();
                ImportState importState32 = (ImportState) this.component.importStateProvider.get();
                GroupApi groupApi33 = (GroupApi) this.component.groupApiProvider.get();
                // The full package name picks the app.wallet4 class over the imported
                // PortfolioViewModel used at case 14. The arguments follow the constructor's
                // order, and that order matches the fetch order above.
                return new app.wallet4.PortfolioViewModel(
                        cxt7,
                        walletMgr18,
                        multiQuery19,
                        httpClient20,
                        signer21,
                        rateParser22,
                        service23,
                        signer24,
                        settings25,
                        cache26,
                        prefsHolder27,
                        tokenCatalog28,
                        transactionDao29,
                        rpc30,
                        tokenRegistry31,
                        importState32,
                        groupApi33
                );
            }
            case 23: {
                ExchangeRepository store12 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new P2PViewModel(store12);
            }
            case 24: {
                ExchangeRepository store13 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                AuthManager authManager15 = (AuthManager) this.component.authManagerProvider.get();
                // PredictionViewModel and BettingViewModel at case 38 come from the same package,
                // but only this one takes AuthManager.
                return new PredictionViewModel(store13, authManager15);
            }
            case 25: {
                Context cxt9 = this.component.applicationContextModule.a;
                ChatRepository chatRepo16 = (ChatRepository) this.component.chatRepositoryProvider.get();
                ExchangeRepository store17 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                // getSingleton's index 62 builds SttRecorder and index 64 builds TtsPlayer. Both
                // take the Context and the client from chatHttpClientProvider.
                SttRecorder recorder18 = (SttRecorder) this.component.sttRecorderProvider.get();
                TtsPlayer ttsPlayer19 = (TtsPlayer) this.component.ttsPlayerProvider.get();
                ExchangeApi exchangeApi20 = (ExchangeApi) this.component.exchangeApiProvider.get();
                return new ProAIChatViewModel(
                        cxt9,
                        chatRepo16,
                        store17,
                        recorder18,
                        ttsPlayer19,
                        exchangeApi20
                );
            }
            case 26: {
                Context cxt10 = this.component.applicationContextModule.a;
                ExchangeRepository store20 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                AuthManager authManager21 = (AuthManager) this.component.authManagerProvider.get();
                // StrategyViewModel and QuantDashboardViewModel at case 27 both take the
                // repository and AuthManager. Only this one takes a Context.
                return new StrategyViewModel(cxt10, store20, authManager21);
            }
            case 27: {
                Object companion = QuantDashboardViewModel.Companion;
                // getSingleton's index 65 builds QuantStoreRepository from a StrategyApi, a
                // QuantTokenApi and a TokenStore.
                QuantStoreRepository repo22 = (QuantStoreRepository) this.component.quantStoreRepositoryProvider.get();
                ExchangeRepository store23 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                AuthManager authManager24 = (AuthManager) this.component.authManagerProvider.get();
                return new QuantDashboardViewModel(repo22, store23, authManager24);
            }
            case 28: {
                WalletRepository walletRepo25 = (WalletRepository) this.component.walletRepositoryProvider.get();
                // getSingleton's index 71 constructs TransactionSigner with no arguments, and
                // AutoTradeConfig at index 76 receives the same type.
                TransactionSigner signer26 = (TransactionSigner) this.component.transactionSignerProvider.get();
                return new AgentListViewModel(walletRepo25, signer26);
            }
            case 29: {
                Context cxt11 = this.component.applicationContextModule.a;
                ExchangeRepository store21 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new TradingViewModel(cxt11, store21);
            }
            case 30: {
                Context cxt12 = this.component.applicationContextModule.a;
                // SwapViewModel2 swaps through a SwapAggregator, which getSingleton's index 72
                // builds from ContractCalls and FaucetClient. SwapViewModel at case 6 takes an
                // HttpClientFactory instead and needs fewer services.
                SwapAggregator swapAggregator = (SwapAggregator) this.component.swapAggregatorProvider.get();
                WalletManager walletManager = (WalletManager) this.component.walletManagerProvider.get();
                MultichainQueryService multichainQueryService = (MultichainQueryService) this.component.multichainQueryServiceProvider.get();
                FiatRateParser fiatRateParser = (FiatRateParser) this.component.fiatRateParserProvider.get();
                return new SwapViewModel2(cxt12, swapAggregator, walletManager, multichainQueryService, fiatRateParser);
            }
            case 31: {
                ExchangeRepository store22 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new ListViewModel(store22);
            }
            case 32: {
                ExchangeRepository store24 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new UnbindViewModel(store24);
            }
            case 33: {
                // getSingleton's index 75 builds WalletManagerHolder from the Context and the
                // WalletManager.
                WalletManagerHolder walletMgrHolder = (WalletManagerHolder) this.component.walletManagerHolderProvider.get();
                return new AccountViewModel(walletMgrHolder);
            }
            case 34: {
                Context cxt13 = this.component.applicationContextModule.a;
                // The wrapped WalletConnectViewModel comes from a provider, not from this
                // ViewModel table. getSingleton's index 21 constructs that type from a Context and
                // the WalletRepository.
                WalletConnectViewModel connectViewModel = (WalletConnectViewModel) this.component.walletConnectViewModelProvider.get();
                return new WalletConnectViewModel2(cxt13, connectViewModel);
            }
            case 35: {
                Context cxt14 = this.component.applicationContextModule.a;
                WalletRepository walletRepo27 = (WalletRepository) this.component.walletRepositoryProvider.get();
                Web3Connection web3Connection28 = (Web3Connection) this.component.web3ConnectionProvider.get();
                // Along with the DAO from transactionDao(), ChainChatViewModel gets
                // AddressBookStore and FeeEstimator. getSingleton's indexes 27 and 28 build those
                // two; only AddressBookStore takes a Context.
                TransactionDao transactionDao29 = this.component.transactionDao();
                d0_2 httpClient = (d0_2) this.component.httpClientProvider.get();
                AddressBookStore addressBook30 = (AddressBookStore) this.component.addressBookStoreProvider.get();
                FeeEstimator feeEstimator = (FeeEstimator) this.component.feeEstimatorProvider.get();
                return new ChainChatViewModel(
                        cxt14,
                        walletRepo27,
                        web3Connection28,
                        transactionDao29,
                        httpClient,
                        addressBook30,
                        feeEstimator
                );
            }
            case 36: {
                ExchangeRepository store25 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                // Another view model that takes only the repository, like the others listed at
                // case 1.
                return new WindViewModel(store25);
            }
            case 37: {
                Object companion = WithdrawViewModel2.Companion;
                ExchangeRepository store26 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                // This is a separate class from WithdrawViewModel at case 13 and takes only the
                // repository.
                return new WithdrawViewModel2(store26);
            }
            case 38: {
                ExchangeRepository store27 = (ExchangeRepository) this.component.exchangeRepositoryProvider.get();
                return new BettingViewModel(store27);
            }
            default:
                // Valid view model indexes run from 0 to 38. Any other value, negative ones
                // included, lands here, and the AssertionError takes the index as its detail
                // message.
                throw new AssertionError(this.index);
        }
    }

    /**
     * Builds the object for index on every call and keeps no reference to it. Calling get() twice
     * therefore builds twice for every case that calls a constructor.
     */
    private final Object getSingleton() {
        // Only cases 3 and 68 read this local. Cases 13 and 63 assign co.a_2.NONE themselves, so
        // changing this value alters the logging of those two clients only.
        co.a_2 httpLogLevel = co.a_2.NONE;
        // Despite its name, this is the unit for every b, d and e timeout below and for both
        // mn.e_2 durations, not just connect timeouts. The one exception is case 20, whose d call
        // passes milliseconds explicitly.
        TimeUnit connectTimeUnit = TimeUnit.SECONDS;
        switch (this.index) {
            case 0: {
                ExchangeApi exchangeApi = (ExchangeApi) this.component.exchangeApiProvider.get();
                AuthManager authManager = (AuthManager) this.component.authManagerProvider.get();
                WebSocketManager webSocketManager = (WebSocketManager) this.component.webSocketManagerProvider.get();
                d0_2 httpClient = (d0_2) this.component.httpClientProvider.get();
                // ExchangeRepository combines ExchangeApi, AuthManager and WebSocketManager with
                // the httpClientProvider value. It is the most widely used dependency in the view
                // model table.
                return new ExchangeRepository(exchangeApi, authManager, webSocketManager, httpClient);
            }
            case 1: {
                v0_2 retrofit = (v0_2) this.component.apiRetrofitProvider.get();
                String[] pins = CertificatePins.pins;
                // Obtains ExchangeApi by passing the class to b on the apiRetrofitProvider object
                // and casting the Object it returns. Cases 30, 36 and 70 do the same on that
                // object for ChatApi, DAppApi and QuantTokenApi. Case 66 uses
                // quantRetrofitProvider for StrategyApi, and case 11 uses vaultRetrofitProvider
                // for WalletApi.
                Object exchangeApi = retrofit.b(ExchangeApi.class);
                return (ExchangeApi) exchangeApi;
            }
            case 2: {
                d0_2 httpClient1 = (d0_2) this.component.apiHttpClientProvider.get();
                String[] pins = CertificatePins.pins;
                // The a6.i_2 builder is set up in the same four steps as in cases 12 and 67. The
                // base address is set through b, the client is stored in W, a converter factory
                // wrapping a fresh uc.d_2 is added to the Z list, and c() builds the result. Only
                // the address and the client's provider differ: apiHttpClientProvider here,
                // vaultHttpClientProvider in 12, and quantHttpClientProvider in 67.
                a6.i_2 retrofitBuilder = new a6.i_2(2);
                retrofitBuilder.b("https://exchange.example/gateway/");
                retrofitBuilder.W = httpClient1;
                uc.d_2 serializer = new uc.d_2();
                ft.a_2 converterFactory = new ft.a_2(serializer);
                ((ArrayList) retrofitBuilder.Z).add(converterFactory);
                return retrofitBuilder.c();
            }
            case 3: {
                d0_2 httpClient2 = (d0_2) this.component.httpClientProvider.get();
                AuthHeaderInterceptor interceptor = (AuthHeaderInterceptor) this.component.authHeaderInterceptorProvider.get();
                HostRewriteInterceptor interceptor2 = (HostRewriteInterceptor) this.component.hostRewriteInterceptorProvider.get();
                String[] pins = CertificatePins.pins;
                co.c_2 httpLoggingInterceptor = new co.c_2();
                // This client logs at NONE, as do cases 63 and 68 and the vault client in case 13.
                httpLoggingInterceptor.d = httpLogLevel;

                // The new client is built from a builder taken from the httpClientProvider client
                // with a(). The pinner, the interceptors and the timeouts are then set on that
                // builder before new d0_2 wraps it.
                c0_2 builder = httpClient2.a();
                // Cases 20, 63 and 68 use the same CertificatePins.certificatePinner, while the
                // vault client at case 13 uses VaultCertificatePins.pinner instead.
                builder.a(CertificatePins.certificatePinner);
                // Entries are appended to c in this order: host rewrite, the nn.a_2 built with 2,
                // the nn.a_2 built with 1, AuthHeaderInterceptor, then logging. Case 68 keeps the
                // same order, with its token interceptor in the auth slot.
                builder.c.add(interceptor2);
                nn.a_2 cacheInterceptor = new nn.a_2(2);
                builder.c.add(cacheInterceptor);
                nn.a_2 cacheInterceptor2 = new nn.a_2(1);
                builder.c.add(cacheInterceptor2);

                // The auth header interceptor goes after the host rewrite and the two nn.a_2
                // entries, and before logging.
                builder.c.add(interceptor);

                builder.c.add(httpLoggingInterceptor);
                // b, d and e are 30, 90 and 30 seconds. The 90-second d is the longest of any
                // client in this table; case 63 is next at 60.
                builder.b(30L, connectTimeUnit);
                builder.d(90L, connectTimeUnit);
                builder.e(30L, connectTimeUnit);

                return new d0_2(builder);
            }
            case 4: {
                String[] pins = CertificatePins.pins;
                // This builder starts from new c0_2() instead of a() on another client. Its pool,
                // dispatcher and cache come from static fields of CertificatePins, and no
                // interceptor is added.
                c0_2 clientBuilder = new c0_2();
                a6.l_2 pool = CertificatePins.connectionPool;
                clientBuilder.b = pool;
                g0.l_2 dispatcher = CertificatePins.dispatcher;
                clientBuilder.a = dispatcher;
                clientBuilder.c(CertificatePins.requestCache);
                // b, d and e are 15, 30 and 30 seconds, the same values as cases 13 and 68.
                clientBuilder.b(15L, connectTimeUnit);
                clientBuilder.d(30L, connectTimeUnit);
                clientBuilder.e(30L, connectTimeUnit);

                return new d0_2(clientBuilder);
            }
            case 5: {
                AuthManager authManager = (AuthManager) this.component.authManagerProvider.get();
                // The interceptor holds AuthManager, which index 6 builds from the Context,
                // WalletManager and the httpClientProvider value.
                return new AuthHeaderInterceptor(authManager);
            }
            case 6: {
                Context context = this.component.applicationContextModule.a;
                WalletManager walletManager = (WalletManager) this.component.walletManagerProvider.get();
                d0_2 httpClient = (d0_2) this.component.httpClientProvider.get();
                // Building AuthManager pulls in WalletManager, and through it the key and vault
                // chain at indexes 7 to 16.
                return new AuthManager(context, walletManager, httpClient);
            }
            case 7: {
                Context context_2 = this.component.applicationContextModule.a;
                KeySigner keySigner = (KeySigner) this.component.keySignerProvider.get();
                VaultRepository vaultRepository = (VaultRepository) this.component.vaultRepositoryProvider.get();
                // In this table KeySigner is built at 8 from the KeystoreCipher at 9.
                // VaultRepository is built at 10 from WalletApi, VaultConfigHolder and VaultStore,
                // which indexes 11, 16 and 15 construct.
                return new WalletManager(context_2, keySigner, vaultRepository);
            }
            case 8: {
                KeystoreCipher cipher = (KeystoreCipher) this.component.keystoreCipherProvider.get();
                return new KeySigner(cipher);
            }
            case 9:
                // No arguments. KeySigner, WalletRepository at 22 and FundPasswordVault at 25 all
                // receive this type through keystoreCipherProvider.
                return new KeystoreCipher();

            case 10: {
                Object walletApi = this.component.walletApiProvider.get();
                Object configHolder = this.component.vaultConfigHolderProvider.get();
                Object sessionStore = this.component.vaultStoreProvider.get();
                // The three providers are read into Object locals and cast only in the argument
                // list. A wrongly typed provider therefore fails at this call.
                return new VaultRepository(
                        (WalletApi) walletApi,
                        (VaultConfigHolder) configHolder,
                        (VaultStore) sessionStore
                );
            }
            case 11: {
                v0_2 retrofit2 = (v0_2) this.component.vaultRetrofitProvider.get();
                kn.j_2 certPins = VaultCertificatePins.pinner;
                Object walletApi = retrofit2.b(WalletApi.class);
                return (WalletApi) walletApi;
            }
            case 12: {
                // This builder takes vaultHttpClientProvider's client and its own base address.
                // The steps are otherwise those described at case 2.
                d0_2 vaultClient = (d0_2) this.component.vaultHttpClientProvider.get();
                kn.j_2 certPins_ = VaultCertificatePins.pinner;
                a6.i_2 retrofitBuilder = new a6.i_2(2);
                retrofitBuilder.b("https://api.chain.example/");
                retrofitBuilder.W = vaultClient;
                uc.d_2 serializer = new uc.d_2();
                ft.a_2 converterFactory = new ft.a_2(serializer);
                ((ArrayList) retrofitBuilder.Z).add(converterFactory);
                return retrofitBuilder.c();
            }
            case 13: {
                d0_2 httpClient3 = (d0_2) this.component.httpClientProvider.get();
                VaultAuthInterceptor authHeaderInterceptor = (VaultAuthInterceptor) this.component.vaultAuthInterceptorProvider.get();
                kn.j_2 certPins3 = VaultCertificatePins.pinner;
                co.c_2 httpLogging = new co.c_2();
                httpLogging.d = co.a_2.NONE;
                // Derived from the httpClientProvider client, like case 3. It uses the vault
                // pinner, adds VaultAuthInterceptor and logging, and appends no
                // HostRewriteInterceptor or nn.a_2 entries.
                c0_2 builder_ = httpClient3.a();
                builder_.a(VaultCertificatePins.pinner);
                builder_.c.add(authHeaderInterceptor);
                builder_.c.add(httpLogging);
                // b, d and e are 15, 30 and 30 seconds, the same as cases 4 and 68.
                builder_.b(15L, connectTimeUnit);
                builder_.d(30L, connectTimeUnit);
                builder_.e(30L, connectTimeUnit);

                return new d0_2(builder_);
            }
            case 14: {
                VaultStore vaultStore = (VaultStore) this.component.vaultStoreProvider.get();
                // VaultAuthInterceptor reads from the VaultStore that index 15 builds from the
                // Context.
                return new VaultAuthInterceptor(vaultStore);
            }
            case 15:
                return new VaultStore(this.component.applicationContextModule.a);

            case 16: {
                WalletApi walletApi_2 = (WalletApi) this.component.walletApiProvider.get();
                // VaultConfigHolder needs WalletApi, and VaultRepository at index 10 asks for
                // WalletApi as well. Building a repository therefore requests walletApiProvider
                // twice, once directly and once through this holder.
                VaultConfigHolder configHolder_ = new VaultConfigHolder(walletApi_2);
                return configHolder_;
            }
            case 17: {
                HostSwitchStore hostSwitchStore = (HostSwitchStore) this.component.hostSwitchStoreProvider.get();
                // HostRewriteInterceptor reads the HostSwitchStore built at index 18. Cases 3, 20,
                // 56 and 68 append it to their clients.
                return new HostRewriteInterceptor(hostSwitchStore);
            }
            case 18:
                return new HostSwitchStore(this.component.applicationContextModule.a);
            case 19: {
                Object httpClient4 = this.component.webSocketHttpClientProvider.get();
                // WebSocketManager takes the client from webSocketHttpClientProvider, not from
                // httpClientProvider like most other cases.
                return new WebSocketManager((d0_2) httpClient4);
            }
            case 20: {
                d0_2 httpClient5 = (d0_2) this.component.httpClientProvider.get();
                String[] pins = CertificatePins.pins;
                // Case 20 starts from the same a() builder and pinner as case 3, but it gets none
                // of case 3's other interceptors and none of its timeouts.
                c0_2 builder0 = httpClient5.a();
                builder0.a(CertificatePins.certificatePinner);

                // Unlike every other client here, the d timeout is zero and the value set under
                // the name interval is zero. Only b is bounded, at 10 seconds. Besides the pinner
                // only the host rewrite is added, so the host setting reaches the market sockets.
                builder0.c.add((HostRewriteInterceptor) this.component.hostRewriteInterceptorProvider.get());
                builder0.d(0L, TimeUnit.MILLISECONDS);
                builder0.A = mn.e_2.b("interval", 0L, connectTimeUnit);
                builder0.b(10L, connectTimeUnit);

                return new d0_2(builder0);
            }
            case 21: {
                Object chainIds = WalletConnectViewModel.CHAIN_IDS;
                Context context_4 = this.component.applicationContextModule.a;
                Object walletRepository_ = this.component.walletRepositoryProvider.get();
                // A ViewModel type built in getSingleton's table. WalletConnectViewModel2 at view
                // model case 34 takes an instance of it from walletConnectViewModelProvider.
                return new WalletConnectViewModel(context_4, (WalletRepository) walletRepository_);
            }
            case 22: {
                Context context_5 = this.component.applicationContextModule.a;
                KeystoreCipher cipher_2 = (KeystoreCipher) this.component.keystoreCipherProvider.get();
                WalletManager walletManager_ = (WalletManager) this.component.walletManagerProvider.get();
                // WalletRepository shares KeystoreCipher with KeySigner and FundPasswordVault, and
                // it also holds the WalletManager.
                return new WalletRepository(context_5, cipher_2, walletManager_);
            }
            case 23:
                return new StateHolder();
            case 24: {
                Context context_6 = this.component.applicationContextModule.a;
                Object httpClient6 = this.component.httpClientProvider.get();
                // TokenRegistry uses the Context and the shared client. QuoteCache at 42 and view
                // model case 22 both receive this type.
                return new TokenRegistry(context_6, (d0_2) httpClient6);
            }
            case 25: {
                Context context_7 = this.component.applicationContextModule.a;
                KeystoreCipher cipher_4 = (KeystoreCipher) this.component.keystoreCipherProvider.get();
                // FundPasswordVault receives the same KeystoreCipher type as WalletRepository.
                // WithdrawViewModel at view model case 13 takes it.
                return new FundPasswordVault(context_7, cipher_4);
            }
            case 26: {
                d0_2 httpClient7 = (d0_2) this.component.httpClientProvider.get();
                return new DefaultChains(httpClient7);
            }
            case 27:
                return new AddressBookStore(this.component.applicationContextModule.a);
            case 28:
                return new FeeEstimator();

            case 29: {
                Context context_8 = this.component.applicationContextModule.a;
                Object chatApi = this.component.chatApiProvider.get();
                // AiCardStore and ChatRepository at 31 both receive ChatApi, which index 30
                // obtains from the apiRetrofitProvider object.
                return new AiCardStore(context_8, (ChatApi) chatApi);
            }
            case 30: {
                v0_2 retrofitFactory1 = (v0_2) this.component.apiRetrofitProvider.get();
                String[] pins = CertificatePins.pins;
                Object chatApi_ = retrofitFactory1.b(ChatApi.class);
                return (ChatApi) chatApi_;
            }
            case 31: {
                Object companion = ChatRepository.Companion;
                Context context = this.component.applicationContextModule.a;
                ChatApi chatApi2 = (ChatApi) this.component.chatApiProvider.get();
                AuthManager authManager2 = (AuthManager) this.component.authManagerProvider.get();
                // ChatRepository combines the Context, ChatApi and AuthManager. WithdrawViewModel
                // and ProAIChatViewModel in the view model table take it.
                return new ChatRepository(context, chatApi2, authManager2);
            }
            case 32: {
                Object clientFactory = this.component.web3ClientFactoryProvider.get();
                // The layering is Web3Connection over Web3ClientFactory, and index 33 builds that
                // factory around the httpClientProvider value.
                return new Web3Connection((Web3ClientFactory) clientFactory);
            }
            case 33: {
                Object httpClient9 = this.component.httpClientProvider.get();
                return new Web3ClientFactory((d0_2) httpClient9);
            }
            case 34: {
                d0_2 httpClient10 = (d0_2) this.component.httpClientProvider.get();
                // AnnouncementFetcher and ReadStateStore at 35 are the two inputs of
                // AnnouncementViewModel at view model case 3.
                return new AnnouncementFetcher(httpClient10);
            }
            case 35: {
                Context context_10 = this.component.applicationContextModule.a;
                return new ReadStateStore(context_10);
            }
            case 36: {
                v0_2 dAppRetrofit = (v0_2) this.component.apiRetrofitProvider.get();
                String[] pins = CertificatePins.pins;
                Object dAppApi = dAppRetrofit.b(DAppApi.class);
                return (DAppApi) dAppApi;
            }
            case 37: {
                Object walletRep = this.component.walletManagerProvider.get();
                Object tronSigner = this.component.tronTransactionSignerProvider.get();
                Object bitcoinSigner = this.component.bitcoinTransactionSignerProvider.get();
                Object web3Factory = this.component.web3ClientFactoryProvider.get();
                Object authHttpClient = this.component.httpClientProvider.get();
                Object standardSettings = this.component.standardizationSettingsProvider.get();

                // MultichainQueryService combines WalletManager, both chain signers,
                // Web3ClientFactory, the shared client and StandardizationSettings. It is cast
                // from Object locals, the same way as index 10.
                return new MultichainQueryService(
                        (WalletManager) walletRep,
                        (TronTransactionSigner) tronSigner,
                        (BitcoinTransactionSigner) bitcoinSigner,
                        (Web3ClientFactory) web3Factory,
                        (d0_2) authHttpClient,
                        (StandardizationSettings) standardSettings
                );
            }
            case 38: {
                Object curve_params = TronTransactionSigner.curveParameters;
                Object walletReps = this.component.walletManagerProvider.get();
                Object authHttp = this.component.httpClientProvider.get();
                Object standard_settings = this.component.standardizationSettingsProvider.get();
                // The Tron signer, the Bitcoin signer at 40 and SolanaRpcClient at 60 all take the
                // same three dependencies: WalletManager, the shared client and
                // StandardizationSettings.
                return new TronTransactionSigner((WalletManager) walletReps, (d0_2) authHttp,
                        (StandardizationSettings) standard_settings);
            }
            case 39: {
                Context settings_context = this.component.applicationContextModule.a;
                // StandardizationSettings is read by the two signers, MultichainQueryService,
                // WalletSweepService and SolanaRpcClient, and by two view models.
                return new StandardizationSettings(settings_context);
            }
            case 40: {
                Object walletManagers = this.component.walletManagerProvider.get();
                Object authHttpClients = this.component.httpClientProvider.get();
                Object standard_settingss = this.component.standardizationSettingsProvider.get();
                return new BitcoinTransactionSigner((WalletManager) walletManagers,
                        (d0_2) authHttpClients, (StandardizationSettings) standard_settingss);
            }
            case 41:
                // ImportState has no constructor arguments. BalanceViewModel and the app.wallet4
                // PortfolioViewModel both take it.
                return new ImportState();
            case 42: {
                Object multichainQueryService_ = this.component.multichainQueryServiceProvider.get();
                Object walletManagers2 = this.component.walletManagerProvider.get();
                Object tokenRegistry = this.component.tokenRegistryProvider.get();

                // QuoteCache depends on MultichainQueryService, so building it also builds the
                // signers and settings that index 37 needs.
                return new QuoteCache(
                        (MultichainQueryService) multichainQueryService_,
                        (WalletManager) walletManagers2,
                        (TokenRegistry) tokenRegistry
                );
            }
            case 43: {
                Object authHttpClients2 = this.component.httpClientProvider.get();
                return new HttpClientFactory((d0_2) authHttpClients2);
            }
            case 44: {
                Object cloudEngine = this.component.cloudInferenceEngineProvider.get();
                Object llamaProvider = this.component.llamaCppBridgeProvider.get();
                Object cartProvider = this.component.cartStateProvider.get();
                Object web3Connection = this.component.web3ConnectionProvider.get();
                Object walletRepository3 = this.component.walletRepositoryProvider.get();

                // ChatSession combines local and cloud inference with cart, chain and wallet
                // state. ChatViewModel at view model case 8 receives it.
                return new ChatSession(
                        (CloudInferenceEngine) cloudEngine,
                        (LlamaCppBridge) llamaProvider,
                        (CartState) cartProvider,
                        (Web3Connection) web3Connection,
                        (WalletRepository) walletRepository3
                );
            }
            case 45: {
                Object httpClient = this.component.httpClientProvider.get();
                return new CloudInferenceEngine((d0_2) httpClient);
            }
            case 46: {
                Context binding_Context = this.component.applicationContextModule.a;
                return new LlamaCppBridge(binding_Context);
            }
            case 47: {
                Context context_cart = this.component.applicationContextModule.a;
                return new CartState(context_cart);
            }
            case 48: {
                Object analyzer_client = this.component.httpClientProvider.get();
                return new ScreenAnalyzer((d0_2) analyzer_client);
            }
            case 49: {
                b9.j_2 contextModule = this.component.applicationContextModule;
                // ScreenAnalysisState is built with no arguments; the contextModule local read
                // just before it is not passed to anything.
                return new ScreenAnalysisState();
            }
            case 50: {
                Context model_context = this.component.applicationContextModule.a;
                Object httpClient = this.component.httpClientProvider.get();
                return new ModelManager(model_context, (d0_2) httpClient);
            }
            case 51: {
                AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                // The DAO is taken from the AppDatabase that appDatabaseProvider supplies and then
                // passed to qk.c0_2.h before DAppRepository receives it. Index 56 follows the same
                // steps for the feedback DAO.
                DAppDao d_app_dao = database.dappDao();
                qk.c0_2.h(d_app_dao);

                return new DAppRepository(d_app_dao);
            }
            case 52: {
                Context databaseProvider_Context = this.component.applicationContextModule.a;
                // The database comes from AppDatabase.Companion.getInstance rather than a
                // constructor. Whether repeated calls return one instance is therefore decided by
                // getInstance.
                AppDatabase database = AppDatabase.Companion.getInstance(databaseProvider_Context);
                qk.c0_2.h(database);
                return database;
            }
            case 53: {
                Object supportedCurrencies_Fiat = FiatRateParser.supportedCurrencies;
                Object httpClient = this.component.httpClientProvider.get();
                // FiatRateParser needs only the shared client. WithdrawViewModel, the app.wallet4
                // PortfolioViewModel and SwapViewModel2 all take it.
                return new FiatRateParser((d0_2) httpClient);
            }
            case 54: {
                Object chain_source_ref = this.component.chainSourceProvider.get();
                Object httpClient = this.component.httpClientProvider.get();
                // ChainRef takes the ChainSource from chainSourceProvider, and index 55 builds
                // that type. ExplorerViewModel then receives both.
                return new ChainRef((ChainSource) chain_source_ref, (d0_2) httpClient);
            }
            case 55: {
                d0_2 baseClient = (d0_2) this.component.httpClientProvider.get();
                // ChainSource is constructed with no arguments, before the client work that
                // follows it.
                ChainSource chainSource = new ChainSource();
                // A client with an 8-second call timeout is built here but not kept
                c0_2 timeoutBuilder = baseClient.a();
                timeoutBuilder.w = mn.e_2.b("timeout", 8L, connectTimeUnit);
                new d0_2(timeoutBuilder);
                e8.g_2 mediaTypeCompanion = z_2.e;
                xb.b_2.k("application/json");
                return chainSource;
            }
            case 56: {
                AppDatabase database = (AppDatabase) this.component.appDatabaseProvider.get();
                // Reads the feedback DAO the same way index 51 reads the DApp DAO.
                FeedbackDao feedBackDao = database.feedbackDao();
                qk.c0_2.h(feedBackDao);
                Object httpClient_arg = this.component.httpClientProvider.get();
                // The feedback endpoint's host follows the host setting, as the API clients' does.
                c0_2 feedbackBuilder = ((d0_2) httpClient_arg).a();
                feedbackBuilder.c.add((HostRewriteInterceptor) this.component.hostRewriteInterceptorProvider.get());
                // SuspendAction receives the DAO and the new client. The client comes from an a()
                // builder of the httpClientProvider client with only HostRewriteInterceptor
                // appended.
                return new SuspendAction(feedBackDao, new d0_2(feedbackBuilder));
            }
            case 57: {
                Object walletManager_ = this.component.walletManagerProvider.get();
                Object bitcoinSigner_ = this.component.bitcoinTransactionSignerProvider.get();
                Object tronTransactionSigner_ = this.component.tronTransactionSignerProvider.get();
                Object settings_ = this.component.standardizationSettingsProvider.get();
                // WalletSweepService takes the Bitcoin signer before the Tron signer, the reverse
                // of MultichainQueryService's parameter order. The distinct types make the
                // compiler reject a mix-up.
                return new WalletSweepService(
                        (WalletManager) walletManager_,
                        (BitcoinTransactionSigner) bitcoinSigner_,
                        (TronTransactionSigner) tronTransactionSigner_,
                        (StandardizationSettings) settings_
                );
            }
            case 58: {
                Context holder_context = this.component.applicationContextModule.a;
                return new PrefsHolder(holder_context);
            }
            case 59: {
                TransactionDao transactionDao = this.component.transactionDao();
                Object httpClient = this.component.httpClientProvider.get();
                // TokenCatalog gets the DAO from the component method transactionDao(), not from a
                // provider field.
                return new TokenCatalog(transactionDao, (d0_2) httpClient);
            }
            case 60: {
                Object jsonMediaType = SolanaRpcClient.jsonMediaType;
                Object walletManager_ = this.component.walletManagerProvider.get();
                Object httpClient_status = this.component.httpClientProvider.get();
                Object settings_std = this.component.standardizationSettingsProvider.get();
                return new SolanaRpcClient(
                        (WalletManager) walletManager_,
                        (d0_2) httpClient_status,
                        (StandardizationSettings) settings_std
                );
            }
            case 61: {
                d0_2 httpClient11 = (d0_2) this.component.httpClientProvider.get();
                return new GroupApi(httpClient11);
            }
            case 62: {
                Context recorderContext = this.component.applicationContextModule.a;
                d0_2 chatClient = (d0_2) this.component.chatHttpClientProvider.get();
                // SttRecorder and TtsPlayer at 64 use chatHttpClientProvider's client rather than
                // httpClientProvider's.
                return new SttRecorder(recorderContext, chatClient);
            }
            case 63: {
                d0_2 httpClient12 = (d0_2) this.component.httpClientProvider.get();
                AuthManager authManager12 = (AuthManager) this.component.authManagerProvider.get();
                String[] pins = CertificatePins.pins;
                co.c_2 logging = new co.c_2();
                logging.d = co.a_2.NONE;
                // Case 63 has the same pinner as case 3 but appends only a qn.a_2 built around
                // AuthManager and then logging. It has no host rewrite and no nn.a_2 entries.
                c0_2 httpClientBuilder12 = httpClient12.a();
                httpClientBuilder12.a(CertificatePins.certificatePinner);
                // The same qn.a_2 type is built here from AuthManager and in case 68 from
                // TokenStore.
                qn.a_2 authInterceptor = new qn.a_2(authManager12);
                httpClientBuilder12.c.add(authInterceptor);
                httpClientBuilder12.c.add(logging);
                // b, d and e are 15, 60 and 60 seconds.
                httpClientBuilder12.b(15L, connectTimeUnit);
                httpClientBuilder12.d(60L, connectTimeUnit);
                httpClientBuilder12.e(60L, connectTimeUnit);

                return new d0_2(httpClientBuilder12);
            }
            case 64: {
                Context playerContext = this.component.applicationContextModule.a;
                d0_2 chatClient = (d0_2) this.component.chatHttpClientProvider.get();
                return new TtsPlayer(playerContext, chatClient);
            }
            case 65: {
                StrategyApi strategyApi_ = (StrategyApi) this.component.strategyApiProvider.get();
                QuantTokenApi quantTokenAPI = (QuantTokenApi) this.component.quantTokenApiProvider.get();
                Object tokenStore_ = this.component.tokenStoreProvider.get();
                // QuantStoreRepository holds StrategyApi, QuantTokenApi and TokenStore. These are
                // built at 66, 70 and 69 in this table.
                return new QuantStoreRepository(
                        strategyApi_,
                        quantTokenAPI,
                        (TokenStore) tokenStore_
                );
            }
            case 66: {
                // StrategyApi is the one API here obtained from quantRetrofitProvider, whose
                // builder at 67 uses quantHttpClientProvider's client.
                v0_2 retrofitFactory5 = (v0_2) this.component.quantRetrofitProvider.get();
                String[] pins = CertificatePins.pins;
                Object strategyApi = retrofitFactory5.b(StrategyApi.class);
                return (StrategyApi) strategyApi;
            }
            case 67: {
                d0_2 httpClient17 = (d0_2) this.component.quantHttpClientProvider.get();
                String[] pins = CertificatePins.pins;
                a6.i_2 retrofitBuilder = new a6.i_2(2);
                retrofitBuilder.b("https://exchange.example/quant-store/quant/");
                retrofitBuilder.W = httpClient17;
                uc.d_2 serializer = new uc.d_2();
                ft.a_2 converterFactory = new ft.a_2(serializer);
                ((ArrayList) retrofitBuilder.Z).add(converterFactory);
                return retrofitBuilder.c();
            }
            case 68: {
                d0_2 auth_httpClient = (d0_2) this.component.httpClientProvider.get();
                Object tokenStore = this.component.tokenStoreProvider.get();
                // The interceptor is a qn.a_2 holding the TokenStore, so this client adds
                // TokenStore-based handling where case 3 uses AuthHeaderInterceptor.
                qn.a_2 tokenInterceptor = new qn.a_2((TokenStore) tokenStore);

                HostRewriteInterceptor hostRewriteInterceptor_ = (HostRewriteInterceptor) this.component.hostRewriteInterceptorProvider.get();
                String[] pins = CertificatePins.pins;
                co.c_2 httpLog = new co.c_2();
                httpLog.d = httpLogLevel;

                c0_2 httpClientBuilder2 = auth_httpClient.a();
                // The layout matches case 3: pinner, host rewrite, the nn.a_2 built with 2, the
                // nn.a_2 built with 1, the auth-slot interceptor and then logging.
                httpClientBuilder2.a(CertificatePins.certificatePinner);
                httpClientBuilder2.c.add(hostRewriteInterceptor_);

                nn.a_2 cacheInterceptor1 = new nn.a_2(2);
                httpClientBuilder2.c.add(cacheInterceptor1);
                nn.a_2 cacheInterceptor2 = new nn.a_2(1);
                httpClientBuilder2.c.add(cacheInterceptor2);
                httpClientBuilder2.c.add(tokenInterceptor);

                httpClientBuilder2.c.add(httpLog);
                // The timeouts differ from case 3: b, d and e are 15, 30 and 30 seconds instead of
                // 30, 90 and 30.
                httpClientBuilder2.b(15L, connectTimeUnit);
                httpClientBuilder2.d(30L, connectTimeUnit);
                httpClientBuilder2.e(30L, connectTimeUnit);
                return new d0_2(httpClientBuilder2);
            }
            case 69:
                // TokenStore has no constructor arguments. QuantStoreRepository at 65 and the
                // client at 68 both take it.
                return new TokenStore();
            case 70: {
                v0_2 retrofitFactory6 = (v0_2) this.component.apiRetrofitProvider.get();
                String[] pins = CertificatePins.pins;
                Object quantApi = retrofitFactory6.b(QuantTokenApi.class);
                return (QuantTokenApi) quantApi;
            }
            case 71:
                return new TransactionSigner();
            case 72: {
                Object contractCalls = this.component.contractCallsProvider.get();
                Object faucetClient = this.component.faucetClientProvider.get();
                // SwapAggregator combines ContractCalls from 73 and FaucetClient from 74.
                // SwapViewModel2 receives it.
                return new SwapAggregator(
                        (ContractCalls) contractCalls,
                        (FaucetClient) faucetClient
                );
            }
            case 73:
                this.component.transactionSignerProvider.get();
                // ContractCalls is constructed with no arguments. The transactionSignerProvider
                // value fetched just before it is not passed in.
                return new ContractCalls();
            case 74: {
                Object httpClient = this.component.httpClientProvider.get();
                return new FaucetClient((d0_2) httpClient);
            }
            case 75: {
                Context holderContext = this.component.applicationContextModule.a;
                WalletManager walletManager = (WalletManager) this.component.walletManagerProvider.get();
                // WalletManagerHolder pairs the Context with WalletManager. AccountViewModel at
                // view model case 33 takes it.
                WalletManagerHolder walletMangerHolder = new WalletManagerHolder(holderContext, walletManager);
                return walletMangerHolder;
            }
            case 76: {
                Object companion = AutoTradeConfig.Companion;
                Object walletManager = this.component.walletManagerProvider.get();
                Object transactionSigner = this.component.transactionSignerProvider.get();
                // AutoTradeConfig takes WalletManager and the TransactionSigner built at 71.
                return new AutoTradeConfig((WalletManager) walletManager, (TransactionSigner) transactionSigner);
            }
            case 77:
                return new ChainConfigs();
            case 78: {
                Eip712TypeHashes hashes = (Eip712TypeHashes) this.component.eip712TypeHashesProvider.get();
                // PermitStateHolder takes the Eip712TypeHashes built with no arguments at 79.
                return new PermitStateHolder(hashes);
            }
            case 79:
                return new Eip712TypeHashes();

            default:
                // Valid indexes here run from 0 to 79. Any other value reaches this line, and the
                // AssertionError carries the index as its detail message.
                throw new AssertionError(this.index);
        }
    }
}
