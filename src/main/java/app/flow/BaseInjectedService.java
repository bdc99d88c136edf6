/*
 * Gives Android services a lazily built injector and fills dependency fields of the concrete
 * subclass once. f() creates the i_2 on first use under a lock and delegates to its f(). onCreate
 * calls f() the first time it runs and casts the result to AppModuleHolder to reach the
 * AppComponent. It then copies provider results into the subclass's fields before calling
 * Service.onCreate. The initialized flag, shared by both kinds, keeps injection to one pass per
 * instance.
 */
package app.flow;

import android.app.Service;

import app.chains2.ChainConfigs;
import app.dapp.AutoTradeConfig;
import app.di3.AppComponent;
import app.di3.AppModuleHolder;
import app.vallanor.ModuleInjector;
import app.permit.PermitStateHolder;
import app.rewards.Web3Connection;
import app.swap.ContractCalls;
import app.wallet.TransactionSigner;
import app.wallet.WalletManager;

import org.callavia.phoneos.agent.vallanor.VallanorEngine;
import org.callavia.phoneos.blockchain.service.NodeForegroundService;

import app.inject.i_2;

/**
 * Abstract service that builds its injector lazily and fills fields of the concrete subclass on
 * first onCreate. Kind 0 casts this to NodeForegroundService; any other kind casts it to
 * VallanorEngine.
 */
public abstract class BaseInjectedService extends Service implements vh.b_2 {
    /**
     * Monitor for the second null check in f(), so two threads racing on first use create only one
     * i_2.
     */
    public final Object lock;
    /**
     * Volatile so the unlocked first check in f() sees an injector fully published by another
     * thread; without it the double-checked locking could hand back a partly built object.
     */
    public volatile i_2 injector;
    /**
     * Set to true before injecting, not after, so a repeated onCreate on the same instance skips
     * the provider lookups even if an earlier pass threw part way through.
     */
    public boolean initialized;
    public final int kind;

    /**
     * Both branches are the same, so every kind value starts with a new lock and initialized
     * false.
     */
    public BaseInjectedService(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.initialized = false;
                break;
            default:
                this.lock = new Object();
                this.initialized = false;
                break;
        }
    }

    @Override
    public final Object f() {
        switch (kind) {
            case 0:
                if (injector == null) {
                    synchronized (lock) {
                        if (injector == null) {
                            injector = new i_2(this);
                        }
                    }
                }
                return injector.f();
            default:
                if (injector == null) {
                    synchronized (lock) {
                        if (injector == null) {
                            injector = new i_2(this);
                        }
                    }
                }
                return injector.f();
        }
    }

    /**
     * Fields are assigned before super.onCreate(), so they are set by the time this method
     * returns; kind 0 fills only web3Repository.
     */
    @Override
    public void onCreate() {
        switch (kind) {
            case 0:
                if (!initialized) {
                    initialized = true;
                    // The f() result must be both a ModuleConsumer and an AppModuleHolder, or one
                    // of these casts throws ClassCastException.
                    ModuleConsumer component = (ModuleConsumer) f();
                    NodeForegroundService service = (NodeForegroundService) this;
                    service.web3Repository = (Web3Connection) ((AppModuleHolder) component).component.web3ConnectionProvider.get();
                }
                super.onCreate();
                return;
            default:
                if (!initialized) {
                    initialized = true;
                    // Any nonzero kind must be a VallanorEngine whose f() returns a
                    // VallanorEngineInjector backed by an ObserverWrapper, or these casts
                    // throw.
                    ModuleInjector engineComponent = (ModuleInjector) f();
                    VallanorEngine service2 = (VallanorEngine) this;
                    AppComponent component2 = ((AppModuleHolder) engineComponent).component;
                    service2.web3Repository = (Web3Connection) component2.web3ConnectionProvider.get();
                    service2.walletManager = (WalletManager) component2.walletManagerProvider.get();
                    service2.transactionSigner = (TransactionSigner) component2.transactionSignerProvider.get();
                    service2.autoTradeService = (AutoTradeConfig) component2.autoTradeConfigProvider.get();
                    service2.agentDiscoveryProtocol = (ChainConfigs) component2.chainConfigsProvider.get();
                    PermitStateHolder cache = (PermitStateHolder) component2.permitStateHolderProvider.get();
                    service2.proSwapClient = (ContractCalls) component2.contractCallsProvider.get();
                }
                super.onCreate();
                return;
        }
    }
}
