/*
 * Keeps the AppComponent passed to its constructor in a final field and adds no behaviour of its
 * own.
 */
package app.di3;

import app.flow.ModuleConsumer;

import app.provider2.ComponentMarker;

import app.vallanor.ModuleInjector;

public final class AppModuleHolder implements ComponentMarker, ModuleInjector, ModuleConsumer {
   public final AppComponent component;

   public AppModuleHolder(AppComponent component) {
      this.component = component;
   }
}
