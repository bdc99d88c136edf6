// Stand-in for the item-key lambda that LazyListScope.items(list, key) builds around a key function
// (Jetpack Compose foundation), merged by R8 into one class of several kinds under the name
// v0.f4_2: invoke(index) = key(list[index]).
package v0;

import java.util.List;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f4_2 implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List list;
    public f4_2(int kind, Function1 key, List list) { this.kind = kind; this.key = key; this.list = list; }
    @Override public Object invoke(Object index) { return key.invoke(list.get(((Number) index).intValue())); }
}
