// fastjson's ParserConfig under R8's name: t = the global parser config (the real fastjson's).
package c7;

import com.alibaba.fastjson.parser.ParserConfig;

public final class l_2 {
    public static final ParserConfig t = ParserConfig.getGlobalInstance();
}
