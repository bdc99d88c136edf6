// fastjson's TypeUtils under R8's name: b = cast(value, class, parser config), on the real fastjson.
package i7;

import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

public final class o_2 {
    public static <T> T b(Object value, Class<T> type, ParserConfig config) {
        return TypeUtils.cast(value, type, config);
    }
}
