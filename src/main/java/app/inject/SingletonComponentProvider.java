/*
 * Creates the single AppComponent on first use with double-checked locking, building it from an
 * ApplicationModule around the app taken from context.delegate.
 */
package app.inject;

import app.di3.AppComponent;

import app.http.client.MultiAdapter;

import app.provider2.Provider2;

import b9.ApplicationModule;

import org.callavia.phoneos.CallaViaApp;

/**
 * A singleton implementation of {@link Provider2}.
 */
public final class SingletonComponentProvider implements Provider2 {

  public final MultiAdapter context;
  public volatile AppComponent component;

  public final Object lock = new Object();

  public SingletonComponentProvider(MultiAdapter context) {
    this.context = context;
  }

  @Override
  public final Object provide() {
    // The volatile read outside the lock lets calls after creation skip synchronization. The
    // second check inside the lock stops two threads that both saw null from each building a
    // component.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
         // context.delegate must be a CallaViaApp, otherwise this throws ClassCastException
         // inside the lock.
         CallaViaApp application = (CallaViaApp)context.delegate;
          ApplicationModule applicationModule = new ApplicationModule(application);
          component = new AppComponent(applicationModule);
        }
      }
    }

    return component;
  }
}
