// Stand-in for kotlin-reflect's ReflectProperties.LazyVal under the invented name values.LazyValue: the value
// its initializer gives, computed on the first getValue and kept (kotlin.LazyKt.lazy).
package values;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public LazyValue(Function0<Object> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
