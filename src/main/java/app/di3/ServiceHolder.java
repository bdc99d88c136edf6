/*
 * Holds the AppComponent and a Provider2 made by passing a new ClientProvider to
 * DoubleCheckProvider.wrap, plus a field that refers back to itself.
 */
package app.di3;

import app.inject.HolderComponent;
import app.inject.HolderEntryPoint;

import app.provider2.ComponentMarker;

import app.di4.DoubleCheckProvider;
import app.di4.Provider2;

public final class ServiceHolder implements HolderEntryPoint, HolderComponent, ComponentMarker {
   public final AppComponent component;
   public final Provider2 clientProvider;
   public final ServiceHolder self = this;

   public ServiceHolder(AppComponent component) {
      this.component = component;
      this.clientProvider = DoubleCheckProvider.wrap(new ClientProvider());
   }
}
