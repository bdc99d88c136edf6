/*
 * Builds a new ContextHolder on every get() call from seven stored providers and two objects it
 * makes itself, so each result gets its own fresh LruCache and Config.
 */
package app.di2;

import android.content.Context;

import app.holder.ModelHolder;

import cache.LruCache;

import config.Config;

import dependency.Dependency;

import di.Factory;

import inject.Provider;

import java.util.concurrent.Executor;

import model.ModelHolderProvider;

import storage.Storage;

public final class ComponentFactory implements Factory {
    public final Provider contextProvider;
    public final Provider storageProvider;
    public final Provider cacheProvider;
    public final ModelHolderProvider configProvider;
    public final Provider executorProvider;
    public final Provider dispatcherProvider;
    public final Provider clockProvider;

    /**
     * Only stores the providers; none of them is called until get() runs.
     */
    public ComponentFactory(Provider contextProvider, Provider storageProvider, Provider cacheProvider, ModelHolderProvider configProvider, Provider executorProvider, Provider dispatcherProvider, Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Every call asks each provider again and creates a new LruCache(14) and Config(13). The
        // two new objects sit between the dispatcher and clock arguments. A provider that yields
        // another type makes its cast throw ClassCastException.
        return new ContextHolder((Context) contextProvider.get(), (Storage) storageProvider.get(), (Dependency) cacheProvider.get(), (ModelHolder) configProvider.get(), (Executor) executorProvider.get(), (Dependency) dispatcherProvider.get(), new LruCache(14), new Config(13), (Dependency) clockProvider.get());
    }
}
