// Stand-in for kotlin-reflect's ReflectProperties.LazyVal under the invented name values.LazyValue: the value
// its initializer gives, computed on the first getValue and kept (kotlin.LazyKt.lazy); compute is the initializer.
package values;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final kotlin.Lazy<Object> lazy;
    public final Function0<Object> compute;

    public LazyValue(Function0<Object> initializer) {
        this.compute = initializer;
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
