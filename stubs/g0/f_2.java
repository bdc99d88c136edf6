// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval (Jetpack Compose foundation)
// under R8's name g0.f_2: one run of grid items (key by index, span, content type by index, and the
// lowered item content: scope, index, composer, flags).
package g0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes"})
public final class f_2 {
    public final Function1 key;
    public final Function2 span;
    public final Function1 type;
    public final Object item;

    public f_2(Function1 key, Function2 span, Function1 type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
