/*
 * A ViewModel with no behaviour of its own; its dependencies go straight to ViewModelBase.
 */
package app.viewmodel;

import app.base.ViewModelBase;

import app.deps.ViewModelDependencies;

public final class SubscriptionViewModel extends ViewModelBase {

  public SubscriptionViewModel(
    ViewModelDependencies dependencies
  ) {
    super(dependencies);
  }
}
