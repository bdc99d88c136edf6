/*
 * Shows a Compose screen, built from ComposeLambdaHost, from an activity that owns a lazily built
 * ComponentManager. injectOnCreate runs the base onCreate and then the manager's created notice
 * before any content is installed. onDestroy tells the manager after the base teardown, and
 * provide() forwards to the same manager.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import androidx.lifecycle.d1_2;

import arrays.BigIntArrays;

import base.BaseActivity;

import compose.ComposableLambda;

import app.exchange.ExchangeRepo;

import inject.ComponentManager;

import app.launcher.ComposeViewInstaller;

import listener.ContextListener;

import app.provider2.Provider2;

import app.walletui.ComposeLambdaHost;

public final class AssetCheckupActivity extends BaseActivity implements Provider2 {
    /**
     * Volatile so that a non-null value read outside the lock always refers to a completely
     * constructed manager.
     */
    public volatile ComponentManager componentManager;
    public ExchangeRepo stateHolder;
    public final Object lock = new Object();
    public boolean injected = false;
    public static final int $stable = 0;

    public AssetCheckupActivity() {
        // Added in the constructor so the listener exists before the context is available. The
        // number 2 differs from the other activities' numbers.
        addOnContextAvailableListener(new ContextListener(this, 2));
    }

    @Override
    public final Object provide() {
        return componentManager().provide();
    }

    @Override
    public final d1_2 getDefaultViewModelProviderFactory() {
        d1_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return BigIntArrays.wrapViewModelFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Replaces a direct super.onCreate call and must precede setComposeContent, so the manager
        // is notified before composition starts.
        injectOnCreate(savedInstanceState);
        ComposeLambdaHost $composableContent = new ComposeLambdaHost(22, this);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -97933446, $composableContent));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            Object object = lock;
            synchronized (object) {
                // Re-checked after locking because a competing thread may have created the manager
                // between the two checks.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }
}
