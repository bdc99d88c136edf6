package app.inject;

import androidx.lifecycle.ViewModel;

import app.support.Supplier;

import app.di3.ServiceHolder;

import app.lifecycle.Cleanable;

import app.provider.AppHelpers;

/**
 * A {@link ViewModel} that holds a {@link ServiceHolder} and clears the object provided by it in
 * {@link #onCleared()}.
 */
public final class ServiceViewModel extends ViewModel {

  public final ServiceHolder componentHolder;
  public final Supplier cleanupSupplier;

  public ServiceViewModel(
          ServiceHolder componentHolder, Supplier cleanupSupplier) {
    this.componentHolder = componentHolder;
    this.cleanupSupplier = cleanupSupplier;
  }

  @Override
  public final void onCleared() {
    // The resolved entry point is itself cast to ServiceHolder. Its clientProvider must yield a
    // Cleanable, or the cast throws during onCleared.
    ComponentEntryPoint entryPoint =
            (ComponentEntryPoint) AppHelpers.unwrapComponent(ComponentEntryPoint.class, componentHolder);
    Cleanable cleanable = (Cleanable) ((ServiceHolder) entryPoint).clientProvider.get();
    cleanable.clear();
  }
}
