/*
 * Creates one of three ViewModel kinds, chosen by the kind number and never by the requested
 * class: 0 gives NavControllerViewModel, 1 a RetainedViewModel built with true, and any other
 * number a DefaultViewModel.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.defaults.DefaultViewModel;
import app.retained.RetainedViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public ViewModelFactory(final int kind) {
        this.kind = kind;
        return;
    }

    @Override
    public final ViewModel create(final Class modelClass) {
        switch (this.kind) {
            case 0: {
                return new NavControllerViewModel();
            }
            case 1: {
                return new RetainedViewModel(true);
            }
            default: {
                return new DefaultViewModel();
            }
        }
    }
}
