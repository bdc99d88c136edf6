package arrays;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.d1_2;

import viewmodel.ViewModelFactories;

/** The dex Activities' name for the view-model factory (viewmodel.ViewModelFactories). */
public final class BigIntArrays {
    private BigIntArrays() {
    }

    public static d1_2 wrapViewModelFactory(Activity activity, ViewModelProvider.Factory delegate) {
        return ViewModelFactories.forActivity(activity, delegate);
    }
}
