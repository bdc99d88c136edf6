/*
 * Keeps a string-keyed map of stores in insertion order and tears them all down when the ViewModel
 * is cleared; FACTORY builds instances through ViewModelFactory kind 0, and toString lists the
 * keys.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h1_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);
    public final LinkedHashMap stores;

    public NavControllerViewModel() {
        this.stores = new LinkedHashMap();
        return;
    }

    @Override
    public final void onCleared() {
        final Collection<h1_2> values = this.stores.values();
        // Each store's a() is called before the map is cleared, so no store leaves the map without
        // it.
        for (final h1_2 store : values) {
            store.a();
        }
        this.stores.clear();
        return;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("} ViewModelStores (");
        final Iterator iterator = this.stores.keySet().iterator();
        while (iterator.hasNext()) {
            // Keys must be Strings; with keys "a" and "b" the result ends "ViewModelStores (a,
            // b)".
            builder.append((String)iterator.next());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append(')');
        return builder.toString();
    }
}
