// Stand-in for Koin's Scope under the invented name scope.Container (its id; the app's in-tree
// Koin copy does the resolving). Built over a real Koin scope, get(clazz, qualifier) hands the
// lookup on to it (the WalletConnect SDK's definitions resolve their dependencies so).
package scope;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class Container {
    public final String id;
    public final Scope koinScope;

    public Container(String id) {
        this.id = id;
        this.koinScope = null;
    }

    public Container(Scope koinScope) {
        this.id = koinScope.getId();
        this.koinScope = koinScope;
    }

    public Object get(KClass<?> clazz, Qualifier qualifier) {
        if (koinScope == null) {
            throw new IllegalStateException("No Koin scope behind " + this);
        }
        return koinScope.get(clazz, qualifier, null);
    }

    @Override
    public String toString() {
        return "['" + id + "']";
    }
}
