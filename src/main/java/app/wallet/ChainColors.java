/*
 * Maps a chain key string to a brand color packed as an ARGB long, and falls back to one fixed
 * default for any key that is not in the table.
 */
package app.wallet;

import java.util.Map;

import app.collections.MapUtils;
import app.lang.Pair;

/**
 * 链品牌色 (ARGB, 高位为 alpha), 以 Long 返回; 未知链返回默认颜色。
 */
public abstract class ChainColors {
    /**
     * Declared as Object, so getChainColor has to cast it to Map on every lookup.
     */
    public static final Object chainColors;

    static {
        chainColors = MapUtils.mapOf(
            new Pair("probe", 4294931755L),
            new Pair("rydberg", 4294943080L),
            new Pair("eth", 4284645098L),
            new Pair("bsc", 4294162991L),
            new Pair("polygon", 4286728165L),
            new Pair("base", 4278211327L),
            new Pair("tron", 4293200148L),
            new Pair("bitcoin", 4294415130L),
            new Pair("solana", 4279562645L),
            new Pair("usdt", 4280721787L)
        );
    }

    public static long getChainColor(String chainId) {
        Long color = (Long) ((Map) chainColors).get(chainId);
        // get yields null for an unknown key, which selects the fallback; a known key unboxes its
        // stored Long.
        return color != null ? color : 4288519322L;
    }
}
