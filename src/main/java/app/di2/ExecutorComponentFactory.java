/*
 * Supplies a new ModelContext on each get() call, built from four stored providers: executor,
 * dispatcher, model holder and clock.
 */
package app.di2;

import app.holder.ModelContext;

import app.holder.ModelHolder;

import dependency.Dependency;

import di.Factory;

import inject.Provider;

import java.util.concurrent.Executor;

import model.ModelHolderProvider;

public final class ExecutorComponentFactory implements Factory {
    public final Provider executorProvider;
    public final Provider dispatcherProvider;
    public final ModelHolderProvider configProvider;
    public final Provider clockProvider;

    public ExecutorComponentFactory(Provider executorProvider, Provider dispatcherProvider, ModelHolderProvider configProvider, Provider clockProvider) {
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // The providers are read only here, one per argument in this order, and a provider that
        // yields the wrong type makes its cast throw ClassCastException.
        return new ModelContext((Executor) executorProvider.get(), (Dependency) dispatcherProvider.get(), (ModelHolder) configProvider.get(), (Dependency) clockProvider.get());
    }
}
