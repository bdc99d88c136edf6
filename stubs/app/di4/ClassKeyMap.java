// Stand-in for Hilt's view-model key map (the generated component's getHiltViewModelKeys answer) under the
// invented name app.di4.ClassKeyMap: the keys (class names) of the view models Hilt provides.
package app.di4;

import java.util.Map;

public final class ClassKeyMap {
    public final Map<Object, Object> keys;

    public ClassKeyMap(Map<Object, Object> keys) {
        this.keys = keys;
    }
}
