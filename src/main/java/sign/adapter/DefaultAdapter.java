/*
 * A view model with no behavior of its own; it only passes its dependencies to ViewModelBase.
 */
package sign.adapter;

import dependencies.ViewModelDependencies;

import viewmodel.ViewModelBase;

public final class DefaultAdapter extends ViewModelBase {
    public DefaultAdapter(ViewModelDependencies viewModelDependencies) {
        super(viewModelDependencies);
    }
}
