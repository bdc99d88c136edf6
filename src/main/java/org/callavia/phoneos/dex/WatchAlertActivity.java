/*
 * Hosts the watch-alert Compose screen in an activity that takes part in dependency injection
 * through a lazily created component manager. The constructor registers a context-available
 * listener, onCreate attaches the manager before setting content, and onDestroy releases it. In
 * between, the manager's component is exposed through provide(), and the default view-model
 * factory is wrapped so view models can be built from it.
 */
package org.callavia.phoneos.dex;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.chat2.ChatRepository;

import app.compose.ComposableLambda;

import app.di2.BigIntArrays;

import app.inject.ActivityContextListener;
import app.inject.ComponentManager;

import app.launcher.ComposeViewInstaller;

import app.provider2.Provider2;

import app.ui.AlertScreenLambda;

public final class WatchAlertActivity extends ComponentActivity implements Provider2 {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed manager, as
     * double-checked locking requires.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public ChatRepository chatRepository;

    public WatchAlertActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 9));
    }

    @Override
    public final Object provide() {
        return getComponentManager().generatedComponent();
    }

    public final ComponentManager getComponentManager() {
        // The first check skips the lock once the manager exists, and the second, inside the lock,
        // stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * onCreate must call this rather than super.onCreate directly, so the component is attached
     * right after the framework's own setup and before any content is installed.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().attach();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return BigIntArrays.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        ComposeViewInstaller.setComposeContent(this, new ComposableLambda(true, -292552390,
                new AlertScreenLambda(this, 0)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }
}
