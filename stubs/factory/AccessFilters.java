// Stand-in for Gson's ReflectionAccessFilterHelper under the invented name factory.AccessFilters: apply(filters)
// is the filter check R8 left without its type, so it only makes a copy of the registered filters to read.
package factory;

import java.util.ArrayList;
import java.util.List;

public final class AccessFilters {
    private AccessFilters() {
    }

    public static List<Object> apply(List<?> filters) {
        return new ArrayList<>(filters);
    }
}
