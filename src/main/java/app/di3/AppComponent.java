/*
 * Builds the app's dependency graph as a single object. The constructor stores the application
 * module, then makes one Provider2 per binding by calling HashUtil.providerFor with the component
 * itself and a binding number; each number from 0 to 79 is used exactly once. The accessor methods
 * get an object by calling get() on the matching provider and casting the result to their return
 * type. transactionDao resolves the database the same way and then asks it for its DAO. The
 * component also hands out itself, through dependencyProvider and the self field.
 */
package app.di3;

import b9.ApplicationModule;

import org.callavia.phoneos.db.AppDatabase;
import org.callavia.phoneos.db.TransactionDao;

import qk.NameUtils;

import t.HashUtil;

import app.provider2.ComponentMarker;

import app.navigation.UiMarker;

import app.di4.Provider2;

import app.exchange.ExchangeRepo;

import account.settings.ExchangeRepoEntryPoint;
import account.settings.FundPasswordVault;
import account.settings.FundPasswordVaultEntryPoint;

import app.wallet4.ChatCallback;
import app.wallet4.HttpClientEntryPoint;

public final class AppComponent implements ComponentMarker, UiMarker, ChatCallback, FundPasswordVaultEntryPoint, ExchangeRepoEntryPoint, HttpClientEntryPoint, app.inject.ApplicationEntryPoint, app.chat.model.AppEntryPoint, app.chat.model.AppDependency {
   /**
    * The application context module. It is the only constructor argument and is stored before any
    * provider is created.
    */
   public final ApplicationModule applicationContextModule;
   /**
    * Fields are declared out of numeric order. Each field is given to providerFor with the number
    * of its binding in di.ComponentProvider (exchangeRepositoryProvider 0 ... eip712TypeHashesProvider 79),
    * not its position in this list.
    */
   public final Provider2 httpClientProvider;
   /** The app's dependencies as one object (app.chat.model.AppDependency): the component itself. */
   public final Provider2 dependencyProvider = () -> this;
   public final Provider2 keystoreCipherProvider;
   public final Provider2 keySignerProvider;
   public final Provider2 vaultStoreProvider;
   public final Provider2 vaultAuthInterceptorProvider;
   public final Provider2 vaultHttpClientProvider;
   public final Provider2 vaultRetrofitProvider;
   public final Provider2 walletApiProvider;
   public final Provider2 vaultConfigHolderProvider;
   public final Provider2 vaultRepositoryProvider;
   public final Provider2 walletManagerProvider;
   public final Provider2 authManagerProvider;
   public final Provider2 authHeaderInterceptorProvider;
   public final Provider2 hostSwitchStoreProvider;
   public final Provider2 hostRewriteInterceptorProvider;
   public final Provider2 apiHttpClientProvider;
   public final Provider2 apiRetrofitProvider;
   public final Provider2 exchangeApiProvider;
   public final Provider2 webSocketHttpClientProvider;
   public final Provider2 webSocketManagerProvider;
   public final Provider2 exchangeRepositoryProvider;
   public final Provider2 walletRepositoryProvider;
   public final Provider2 walletConnectViewModelProvider;
   public final Provider2 stateHolderProvider;
   public final Provider2 tokenRegistryProvider;
   public final Provider2 fundPasswordVaultProvider;
   public final Provider2 defaultChainsProvider;
   public final Provider2 addressBookStoreProvider;
   public final Provider2 feeEstimatorProvider;
   public final Provider2 chatApiProvider;
   public final Provider2 aiCardStoreProvider;
   public final Provider2 chatRepositoryProvider;
   public final Provider2 web3ClientFactoryProvider;
   public final Provider2 web3ConnectionProvider;
   public final Provider2 announcementFetcherProvider;
   public final Provider2 readStateStoreProvider;
   public final Provider2 dAppApiProvider;
   public final Provider2 standardizationSettingsProvider;
   public final Provider2 tronTransactionSignerProvider;
   public final Provider2 bitcoinTransactionSignerProvider;
   public final Provider2 multichainQueryServiceProvider;
   public final Provider2 importStateProvider;
   public final Provider2 quoteCacheProvider;
   public final Provider2 httpClientFactoryProvider;
   public final Provider2 cloudInferenceEngineProvider;
   public final Provider2 llamaCppBridgeProvider;
   public final Provider2 cartStateProvider;
   public final Provider2 chatSessionProvider;
   public final Provider2 screenAnalyzerProvider;
   public final Provider2 screenAnalysisStateProvider;
   public final Provider2 modelManagerProvider;
   /**
    * Bound to number 52. transactionDao() is the only method in this class that reads it, and it
    * calls get() on it anew each time.
    */
   public final Provider2 appDatabaseProvider;
   public final Provider2 dAppRepositoryProvider;
   public final Provider2 fiatRateParserProvider;
   public final Provider2 chainSourceProvider;
   public final Provider2 chainRefProvider;
   public final Provider2 suspendActionProvider;
   public final Provider2 walletSweepServiceProvider;
   public final Provider2 prefsHolderProvider;
   public final Provider2 tokenCatalogProvider;
   public final Provider2 solanaRpcClientProvider;
   public final Provider2 groupApiProvider;
   public final Provider2 chatHttpClientProvider;
   public final Provider2 sttRecorderProvider;
   public final Provider2 ttsPlayerProvider;
   public final Provider2 tokenStoreProvider;
   public final Provider2 quantHttpClientProvider;
   public final Provider2 quantRetrofitProvider;
   public final Provider2 strategyApiProvider;
   public final Provider2 quantTokenApiProvider;
   public final Provider2 quantStoreRepositoryProvider;
   public final Provider2 transactionSignerProvider;
   public final Provider2 contractCallsProvider;
   public final Provider2 faucetClientProvider;
   public final Provider2 swapAggregatorProvider;
   public final Provider2 walletManagerHolderProvider;
   public final Provider2 autoTradeConfigProvider;
   public final Provider2 chainConfigsProvider;
   /**
    * Holds the highest number, 79, yet it is assigned just before permitStateHolderProvider, which
    * holds 78.
    */
   public final Provider2 eip712TypeHashesProvider;
   public final Provider2 permitStateHolderProvider;
   /**
    * A second reference to the component. Like dependencyProvider, it is set by its initialiser
    * before the constructor body runs.
    */
   public final AppComponent self = this;

   public AppComponent(ApplicationModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // Keep each number equal to its field's binding in di.ComponentProvider. A mismatch makes the
      // field resolve the binding of the other number. Assignment order does not follow the numbers.
      this.httpClientProvider = HashUtil.providerFor(this, 4);
      // Numbers 5 to 16 are assigned in the order 9, 8, 15, 14, 13, 12, 11, 16, 10, 7, 6, 5, so
      // keystoreCipherProvider (9) comes before keySignerProvider (8).
      this.keystoreCipherProvider = HashUtil.providerFor(this, 9);
      this.keySignerProvider = HashUtil.providerFor(this, 8);
      this.vaultStoreProvider = HashUtil.providerFor(this, 15);
      this.vaultAuthInterceptorProvider = HashUtil.providerFor(this, 14);
      this.vaultHttpClientProvider = HashUtil.providerFor(this, 13);
      this.vaultRetrofitProvider = HashUtil.providerFor(this, 12);
      this.walletApiProvider = HashUtil.providerFor(this, 11);
      this.vaultConfigHolderProvider = HashUtil.providerFor(this, 16);
      this.vaultRepositoryProvider = HashUtil.providerFor(this, 10);
      this.walletManagerProvider = HashUtil.providerFor(this, 7);
      this.authManagerProvider = HashUtil.providerFor(this, 6);
      this.authHeaderInterceptorProvider = HashUtil.providerFor(this, 5);
      this.hostSwitchStoreProvider = HashUtil.providerFor(this, 18);
      this.hostRewriteInterceptorProvider = HashUtil.providerFor(this, 17);
      this.apiHttpClientProvider = HashUtil.providerFor(this, 3);
      this.apiRetrofitProvider = HashUtil.providerFor(this, 2);
      this.exchangeApiProvider = HashUtil.providerFor(this, 1);
      this.webSocketHttpClientProvider = HashUtil.providerFor(this, 20);
      this.webSocketManagerProvider = HashUtil.providerFor(this, 19);
      // Number 0 is assigned only here, after the twenty providers numbered 1 to 20 (4, 9, 8 … 20,
      // 19) are all set. exchangeRepo() reads this field.
      this.exchangeRepositoryProvider = HashUtil.providerFor(this, 0);
      this.walletRepositoryProvider = HashUtil.providerFor(this, 22);
      this.walletConnectViewModelProvider = HashUtil.providerFor(this, 21);
      this.stateHolderProvider = HashUtil.providerFor(this, 23);
      this.tokenRegistryProvider = HashUtil.providerFor(this, 24);
      this.fundPasswordVaultProvider = HashUtil.providerFor(this, 25);
      this.defaultChainsProvider = HashUtil.providerFor(this, 26);
      this.addressBookStoreProvider = HashUtil.providerFor(this, 27);
      this.feeEstimatorProvider = HashUtil.providerFor(this, 28);
      // chatApiProvider (30) is set before aiCardStoreProvider (29), which is the provider
      // aiCardStore() reads.
      this.chatApiProvider = HashUtil.providerFor(this, 30);
      this.aiCardStoreProvider = HashUtil.providerFor(this, 29);
      this.chatRepositoryProvider = HashUtil.providerFor(this, 31);
      this.web3ClientFactoryProvider = HashUtil.providerFor(this, 33);
      this.web3ConnectionProvider = HashUtil.providerFor(this, 32);
      this.announcementFetcherProvider = HashUtil.providerFor(this, 34);
      this.readStateStoreProvider = HashUtil.providerFor(this, 35);
      this.dAppApiProvider = HashUtil.providerFor(this, 36);
      // After 36, the numbers 37 to 40 go in as 39, 38, 40, 37.
      this.standardizationSettingsProvider = HashUtil.providerFor(this, 39);
      this.tronTransactionSignerProvider = HashUtil.providerFor(this, 38);
      this.bitcoinTransactionSignerProvider = HashUtil.providerFor(this, 40);
      this.multichainQueryServiceProvider = HashUtil.providerFor(this, 37);
      this.importStateProvider = HashUtil.providerFor(this, 41);
      this.quoteCacheProvider = HashUtil.providerFor(this, 42);
      this.httpClientFactoryProvider = HashUtil.providerFor(this, 43);
      this.cloudInferenceEngineProvider = HashUtil.providerFor(this, 45);
      this.llamaCppBridgeProvider = HashUtil.providerFor(this, 46);
      this.cartStateProvider = HashUtil.providerFor(this, 47);
      // chatSessionProvider receives 44 only after 45, 46 and 47 are set.
      this.chatSessionProvider = HashUtil.providerFor(this, 44);
      this.screenAnalyzerProvider = HashUtil.providerFor(this, 48);
      this.screenAnalysisStateProvider = HashUtil.providerFor(this, 49);
      this.modelManagerProvider = HashUtil.providerFor(this, 50);
      // 52 is set before 51 here. The same reversed pairing recurs with 55/54, 63/62 and 79/78
      // further down.
      this.appDatabaseProvider = HashUtil.providerFor(this, 52);
      this.dAppRepositoryProvider = HashUtil.providerFor(this, 51);
      this.fiatRateParserProvider = HashUtil.providerFor(this, 53);
      this.chainSourceProvider = HashUtil.providerFor(this, 55);
      this.chainRefProvider = HashUtil.providerFor(this, 54);
      this.suspendActionProvider = HashUtil.providerFor(this, 56);
      this.walletSweepServiceProvider = HashUtil.providerFor(this, 57);
      this.prefsHolderProvider = HashUtil.providerFor(this, 58);
      this.tokenCatalogProvider = HashUtil.providerFor(this, 59);
      this.solanaRpcClientProvider = HashUtil.providerFor(this, 60);
      this.groupApiProvider = HashUtil.providerFor(this, 61);
      this.chatHttpClientProvider = HashUtil.providerFor(this, 63);
      this.sttRecorderProvider = HashUtil.providerFor(this, 62);
      this.ttsPlayerProvider = HashUtil.providerFor(this, 64);
      // Numbers 65 to 70 are assigned in the order 69, 68, 67, 66, 70, 65.
      this.tokenStoreProvider = HashUtil.providerFor(this, 69);
      this.quantHttpClientProvider = HashUtil.providerFor(this, 68);
      this.quantRetrofitProvider = HashUtil.providerFor(this, 67);
      this.strategyApiProvider = HashUtil.providerFor(this, 66);
      this.quantTokenApiProvider = HashUtil.providerFor(this, 70);
      this.quantStoreRepositoryProvider = HashUtil.providerFor(this, 65);
      this.transactionSignerProvider = HashUtil.providerFor(this, 71);
      // Numbers 71 to 74 are set as 71, 73, 74, 72.
      this.contractCallsProvider = HashUtil.providerFor(this, 73);
      this.faucetClientProvider = HashUtil.providerFor(this, 74);
      this.swapAggregatorProvider = HashUtil.providerFor(this, 72);
      this.walletManagerHolderProvider = HashUtil.providerFor(this, 75);
      this.autoTradeConfigProvider = HashUtil.providerFor(this, 76);
      this.chainConfigsProvider = HashUtil.providerFor(this, 77);
      this.eip712TypeHashesProvider = HashUtil.providerFor(this, 79);
      // This is the last assignment. Once it runs, every provider field holds the value
      // providerFor returned, and because the fields are final they cannot be reassigned.
      this.permitStateHolderProvider = HashUtil.providerFor(this, 78);
   }

   /** The fund password vault, for screens that reach it through their entry point. */
   @Override
   public final FundPasswordVault fundPasswordVault() {
      // Each call goes back to the provider bound to number 25, so that binding alone decides
      // whether the same vault comes back every time. A result of any other type throws
      // ClassCastException here.
      return (FundPasswordVault) this.fundPasswordVaultProvider.get();
   }

   /** The AI card store, for the chat's cards. */
   @Override
   public final aicard.AiCardStore aiCardStore() {
      // Reads the provider bound to number 29. The cast throws ClassCastException if that binding
      // yields anything other than an aicard.AiCardStore.
      return (aicard.AiCardStore) this.aiCardStoreProvider.get();
   }

   /** The exchange repository, for screens that reach it through their entry point. */
   @Override
   public final ExchangeRepo exchangeRepo() {
      // Example: this provider was made with number 0, so the call resolves binding 0 and casts
      // the result to ExchangeRepo.
      return (ExchangeRepo) this.exchangeRepositoryProvider.get();
   }

   /**
    * Resolves the database through appDatabaseProvider on every call, then asks it for the DAO. This
    * component does not cache the DAO.
    */
   public final TransactionDao transactionDao() {
      // appDatabaseProvider must yield an AppDatabase, otherwise the cast throws ClassCastException.
      AppDatabase db = (AppDatabase)this.appDatabaseProvider.get();
      // Asking the database is the only route to the DAO in this class; no provider field holds a
      // TransactionDao.
      TransactionDao dao = db.transactionDao();
      // The DAO is passed to NameUtils.checkNotNull before it is returned, so callers receive it
      // only after that check has run.
      NameUtils.checkNotNull(dao);
      return dao;
   }
}
