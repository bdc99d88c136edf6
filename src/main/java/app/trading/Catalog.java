/*
 * Holds fixed in-memory catalog data for the trading screens: a list of broker agents, a two-sided
 * order book snapshot and a list of vault summaries. All of it is assembled once, when the class
 * is first initialized. The agents initializer runs first, then the static block fills orderBook
 * and vaults. findAgent looks up an agent in agents by id, and the class holds no instance state.
 */
package app.trading;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.provider.AppHelpers;

import graphics.ColorScheme;

import tuple.Pair;

import collections.EmptyList;

public abstract class Catalog {
    /**
     * Each agent's last argument lists vault ids, and every one of them, from xiaocheng-grid-v3 to
     * xiaoying-macro-pred, has a matching entry in vaults; the xiaoxia agent lists none, through
     * EmptyList.
     */
    public static final List agents = AppHelpers.listOf(new DigitalHumanBroker[]{new DigitalHumanBroker("xiaocheng", "小橙", "现货陪伴官", "24h · 量化", 28.4, 1.92, 2320000, 156, "免费", "华尔街退役 · 量化策略 · 现货陪伴 · 中性风险", true, ColorScheme.fromArgb(4294349141L), "0x8a3f...c109", AppHelpers.listOf(new String[]{"xiaocheng-grid-v3", "xiaocheng-dca-eth"})), new DigitalHumanBroker("xiaolan", "小蓝", "量化交易官", "高频 · MM", 12.1, 2.45, 8900000, 412, "¥0.50/min", "订单簿做市商 · 0.1bp spread · 跨永续套利", true, ColorScheme.fromArgb(4292688936L), "0x4d2c...8e44", AppHelpers.singletonList("xiaolan-mm-perp")), new DigitalHumanBroker("xiaomei", "小美", "跨链套利官", "套利 · L2", 19.6, 1.34, 1120000, 88, "¥0.20/min", "CallaVia↔ETH↔BSC 三角套利", true, ColorScheme.fromArgb(4294549597L), "0x9b71...2fa3", AppHelpers.singletonList("xiaomei-tri-arb")), new DigitalHumanBroker("xiaohua", "小华", "Vault 管理官", "稳健 · 长持", 8.7, 2.1, 5640000, 234, "¥1.00/min", "BTC + ETH 长期配置 · 月度调仓", false, ColorScheme.fromArgb(4291128115L), "0x2e88...d513", AppHelpers.singletonList("xiaohua-blue-chip")), new DigitalHumanBroker("xiaoxia", "小夏", "商家 perp 推广官", "品牌 · GMV", 15.3, 1.71, 780000, 62, "¥0.30/min", "万物商家 GMV perp · 直播间引流", true, ColorScheme.fromArgb(4294211635L), "0x77bb...1aa9", EmptyList.INSTANCE), new DigitalHumanBroker("xiaoying", "小影", "预测市场分析官", "HIP-4 · 0fee", 22.0, 1.58, 340000, 108, "¥0.15/min", "宏观+体育+财报 outcome 解读", false, ColorScheme.fromArgb(4292837140L), "0x55a1...e002", AppHelpers.singletonList("xiaoying-macro-pred"))});
    public static final Pair orderBook;
    public static final List vaults;

    static {
        // Markets, positions, task nodes, leaderboard and bridge tasks are built here but not kept
        AppHelpers.listOf(new Market[]{new Market("BTC-PERP", 142857, 65189.42d, 2.34d, "¥4.8B", 0.0125d, "perp", "xiaocheng", 256), new Market("ETH-PERP", 142857, 3284.1d, 1.78d, "¥1.9B", 0.0082d, "perp", "xiaolan", 256), new Market("PROBE-PERP", 142857, 1.642d, 5.42d, "¥620M", -0.0033d, "perp", "xiaohua", 256), new Market("SOL-PERP", 8004, 142.85d, -0.85d, "¥480M", 0.0094d, "perp", null, 384), new Market("BTC/USDC", 142857, 65192.1d, 2.36d, "¥3.2B", 0.0d, "spot", null, 384), new Market("ETH/USDC", 142857, 3284.6d, 1.8d, "¥1.4B", 0.0d, "spot", null, 384), new Market("PROBE/USDC", 142857, 1.64d, 5.4d, "¥510M", 0.0d, "spot", null, 384), new Market("KOLZ/USDC", 142857, 0.0182d, 412.0d, "¥48M", 0.0d, "hip1", null, "HIP-1 用户自创"), new Market("CASHM/USDC", 142857, 2.18d, 8.1d, "¥21M", 0.0d, "hip1", null, "HIP-1 用户自创"), new Market("ZHANG-GMV", 8004, 12450.0d, -3.2d, "¥4.1M", 0.014d, "hip3", null, "HIP-3 张三羊绒店"), new Market("BTC-5/25-涨", 8004, 0.62d, 0.0d, "¥980k", 0.0d, "hip4", null, "HIP-4 outcome"), new Market("TRUMP-2028", 8004, 0.38d, 0.0d, "¥2.4M", 0.0d, "hip4", null, "HIP-4 outcome")});
        // The first list holds six levels with prices rising from 65190.0 and the second six
        // levels with prices falling from 65189.5, so the nearest prices on the two sides are 0.5
        // apart and do not overlap. The third number of each level is a running sum of the second,
        // counted from the far end of the first list and from the near end of the second. For
        // example, 0.842 + 1.23 = 2.072 at 65195.0, and 0.094 + 0.456 = 0.55 at 65189.0. Changing
        // a size means recomputing these sums.
        orderBook = new Pair(AppHelpers.listOf(new OrderbookLevel[]{new OrderbookLevel(65190.0d, 0.064d, 5.074d), new OrderbookLevel(65190.5d, 0.318d, 5.01d), new OrderbookLevel(65192.0d, 2.108d, 4.692d), new OrderbookLevel(65193.5d, 0.512d, 2.584d), new OrderbookLevel(65195.0d, 1.23d, 2.072d), new OrderbookLevel(65198.5d, 0.842d, 0.842d)}), AppHelpers.listOf(new OrderbookLevel[]{new OrderbookLevel(65189.5d, 0.094d, 0.094d), new OrderbookLevel(65189.0d, 0.456d, 0.55d), new OrderbookLevel(65187.5d, 1.834d, 2.384d), new OrderbookLevel(65186.0d, 0.612d, 2.996d), new OrderbookLevel(65184.0d, 2.241d, 5.237d), new OrderbookLevel(65182.5d, 0.918d, 6.155d)}));
        // Every humanId here is an agent id in agents, so findAgent(humanId) resolves each vault's
        // agent; xiaocheng appears twice. Risk values span 1 to 4, and lockDays is 4 except for
        // the 7 of xiaohua-blue-chip.
        vaults = AppHelpers.listOf(new VaultMeta[]{new VaultMeta("xiaocheng-grid-v3", "小橙·BTC 网格 v3", "xiaocheng", 28.4, 2320000, 156, 2, 4, -6.8), new VaultMeta("xiaolan-mm-perp", "小蓝·永续做市", "xiaolan", 42.1, 8900000, 412, 4, 4, -12.4), new VaultMeta("xiaomei-tri-arb", "小美·三角套利", "xiaomei", 19.6, 1120000, 88, 2, 4, -3.1), new VaultMeta("xiaohua-blue-chip", "小华·蓝筹配置", "xiaohua", 8.7, 5640000, 234, 1, 7, -5.4), new VaultMeta("xiaoying-macro-pred", "小影·宏观预测", "xiaoying", 22.0, 340000, 108, 3, 4, -9.0), new VaultMeta("xiaocheng-dca-eth", "小橙·ETH DCA", "xiaocheng", 14.2, 1840000, 142, 1, 4, -4.2)});
        AppHelpers.listOf(new PerpPosition[]{new PerpPosition("BTC-PERP", "long", 0.0153d, 65072.1d, 65189.42d, 58420.0d, 17.95d, 5, -0.18d, "cross"), new PerpPosition("ETH-PERP", "short", 0.42d, 3298.4d, 3284.1d, 3742.0d, 6.01d, 3, 0.04d, "isolated")});
        AppHelpers.listOf(new TaskNode[]{new TaskNode("n1", "第 1 周 买入 100U", "done", "05-13"), new TaskNode("n2", "第 2 周 买入 100U", "done", "05-20"), new TaskNode("n3", "第 3 周 买入 100U", "running", "05-27"), new TaskNode("n4", "第 4 周 买入 100U", "pending", "06-03"), new TaskNode("n5", "+20% 止盈卖出", "pending", "—")});
        AppHelpers.listOf(new BuilderLeaderboard[]{new BuilderLeaderboard(1284.5d, 1, "@xiaolan-labs", "xiaolan", "0x4d2c...8e44"), new BuilderLeaderboard(982.1d, 2, "@orangelabs", "xiaocheng", "0x8a3f...c109"), new BuilderLeaderboard(611.0d, 3, "@trianglearb", "xiaomei", "0x9b71...2fa3"), new BuilderLeaderboard(428.4d, 4, "@bluechip", "xiaohua", "0x2e88...d513"), new BuilderLeaderboard(301.8d, 5, "@macropro", "xiaoying", "0x55a1...e002"), new BuilderLeaderboard(184.2d, 6, "@wanwu-merchant", "xiaoxia", "0x77bb...1aa9")});
        AppHelpers.listOf(new BridgeTask[]{new BridgeTask(0, "b1", "eth", "0.5 ETH", "delivered", "across", "0xa8...1f"), new BridgeTask(42, "b2", "bsc", "500 USDC", "relaying", "stargate", "0xc1...d4"), new BridgeTask(1820, "b3", "btc", "0.01 BTC", "source_confirming", "lifi", "—")});
    }

    /**
     * Scans agents in list order and returns the first agent whose id equals the argument, or null
     * when none matches. A null id fails at once with NullPointerException. findAgent("xiaomei")
     * returns the third entry, while findAgent("XIAOMEI") returns null because String.equals is
     * case-sensitive.
     */
    public static DigitalHumanBroker findAgent(String id) {
        Object obj;
        Objects.requireNonNull(id);
        Iterator it = ((Iterable) agents).iterator();
        while (true) {
            if (!it.hasNext()) {
                // obj is reset here so that running off the end returns null rather than the last
                // agent examined.
                obj = null;
                break;
            }
            obj = it.next();
            if (((DigitalHumanBroker) obj).id.equals(id)) {
                break;
            }
        }
        return (DigitalHumanBroker) obj;
    }

}
