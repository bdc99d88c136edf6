// Stand-in for OkHttp's internal utilities under R8's name mn.e_2: checkDuration (b),
// immutableListOf (k) and toImmutableList (j).
package mn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class e_2 {
    private e_2() {}

    public static int b(String name, long duration, TimeUnit unit) {
        return app.http.util.HttpUtils.checkDuration(name, duration, unit);
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements.clone())));
    }

    public static <T> List<T> j(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
