/*
 * Maps ticker symbols to short localized display names, choosing a Chinese or an English table by
 * the current language each time a name is requested. Every public method funnels into getName,
 * which normalizes the ticker and reads one of two fixed maps; the label methods then put the
 * found name in front or fall back to the raw input. Pair symbols are reduced to their base part
 * before lookup. No mutable state is kept, so calls need no particular order, and a language
 * change between calls shows up on the next lookup.
 */
package org.callavia.phoneos.exchange.model

import java.util.Locale
import l.m

object StockNames {

    /**
     * Decides the table language: when loc.c() is false the language of loc.b(0) is used,
     * otherwise the language of the JVM default Locale. Only an exact "zh" match selects Chinese,
     * so any locale whose language code is "zh" counts whatever its region, while a null or other
     * language falls to English.
     */
    private fun isZh(): Boolean {
        val loc = m.b()
        val lang = if (!loc.c()) loc.b(0)?.language else Locale.getDefault().language
        return lang == "zh"
    }

    /**
     * Uppercases before trimming, so " xyz " becomes "XYZ" and can match the keys, which are all
     * uppercase. Returns null for any ticker absent from the chosen map, including the empty
     * string.
     */
    fun getName(ticker: String): String? {
        val upper = ticker.uppercase().trim()
        return (if (isZh()) zhNames else enNames)[upper]
    }

    /**
     * Puts the name before the ticker exactly as the caller passed it, not the normalized form:
     * "xyz" with an entry for XYZ gives "<name> xyz". With no entry the ticker is returned
     * unchanged.
     */
    fun getDisplayLabel(ticker: String): String {
        val name = getName(ticker) ?: return ticker
        return "$name $ticker"
    }

    /**
     * Same result as getName, including the language dependence and null for unknown tickers.
     */
    fun getCompanyName(ticker: String): String? = getName(ticker)

    /**
     * Splits on either "/" or "-" and keeps the first piece, trimmed: "ABC/USD" and "ABC-USD" both
     * give "ABC". A symbol with neither separator comes back trimmed but otherwise whole.
     */
    fun getBaseFromPair(symbol: String): String =
        symbol.split("/", "-").firstOrNull()?.trim() ?: symbol

    /**
     * The label shows the whole pair after the base's name, e.g. "ABC/USD" with an entry for ABC
     * gives "<name> ABC/USD". An unknown base returns the symbol unchanged, without trimming.
     */
    fun getPairDisplay(symbol: String): String {
        val base = getBaseFromPair(symbol)
        val name = getName(base) ?: return symbol
        return "$name $symbol"
    }

    /**
     * Chinese display names keyed by uppercase ticker. Several entries keep a Latin name where no
     * Chinese one is given. Built once, when the object is first accessed.
     */
    private val zhNames = mapOf(
        "AAPL" to "苹果",
        "MSFT" to "微软",
        "GOOGL" to "谷歌",
        "GOOG" to "谷歌",
        "AMZN" to "亚马逊",
        "META" to "Meta",
        "TSLA" to "特斯拉",
        "NVDA" to "英伟达",
        "AMD" to "AMD",
        "INTC" to "英特尔",
        "NFLX" to "奈飞",
        "CRM" to "Salesforce",
        "ORCL" to "甲骨文",
        "ADBE" to "Adobe",
        "CSCO" to "思科",
        "AVGO" to "博通",
        "QCOM" to "高通",
        "TXN" to "德州仪器",
        "MU" to "美光",
        "SHOP" to "Shopify",
        "SQ" to "Block",
        "SNAP" to "Snap",
        "UBER" to "优步",
        "LYFT" to "Lyft",
        "COIN" to "Coinbase",
        "PLTR" to "Palantir",
        "SNOW" to "Snowflake",
        "NET" to "Cloudflare",
        "DDOG" to "Datadog",
        "ZS" to "Zscaler",
        "CRWD" to "CrowdStrike",
        "PANW" to "Palo Alto",
        "ABNB" to "爱彼迎",
        "SPOT" to "Spotify",
        "PINS" to "Pinterest",
        "TWLO" to "Twilio",
        "ROKU" to "Roku",
        "HOOD" to "Robinhood",
        "RBLX" to "Roblox",
        "U" to "Unity",
        "PATH" to "UiPath",
        "MARA" to "Marathon",
        "RIOT" to "Riot Platforms",
        "MSTR" to "MicroStrategy",
        "JPM" to "摩根大通",
        "BAC" to "美国银行",
        "WFC" to "富国银行",
        "GS" to "高盛",
        "MS" to "摩根士丹利",
        "V" to "Visa",
        "MA" to "万事达",
        "PYPL" to "PayPal",
        "AXP" to "美国运通",
        "BRK" to "伯克希尔",
        "C" to "花旗",
        "WMT" to "沃尔玛",
        "HD" to "家得宝",
        "MCD" to "麦当劳",
        "SBUX" to "星巴克",
        "NKE" to "耐克",
        "DIS" to "迪士尼",
        "KO" to "可口可乐",
        "PEP" to "百事",
        "PG" to "宝洁",
        "COST" to "好市多",
        "TGT" to "塔吉特",
        "LOW" to "Lowe's",
        "JNJ" to "强生",
        "UNH" to "联合健康",
        "PFE" to "辉瑞",
        "ABBV" to "艾伯维",
        "MRK" to "默沙东",
        "LLY" to "礼来",
        "TMO" to "赛默飞",
        "BMY" to "百时美",
        "MRNA" to "Moderna",
        "XOM" to "埃克森",
        "CVX" to "雪佛龙",
        "BA" to "波音",
        "CAT" to "卡特彼勒",
        "UPS" to "UPS",
        "FDX" to "联邦快递",
        "HON" to "霍尼韦尔",
        "GE" to "通用电气",
        "MMM" to "3M",
        "DE" to "迪尔",
        "LMT" to "洛马",
        "RTX" to "雷神",
        "BTC" to "比特币",
        "ETH" to "以太坊",
        "SOL" to "Solana",
        "BNB" to "币安币",
        "XRP" to "瑞波",
        "ADA" to "卡尔达诺",
        "DOGE" to "狗狗币",
        "DOT" to "波卡",
        "AVAX" to "Avalanche",
        "LINK" to "Chainlink",
        "MATIC" to "Polygon",
        "UNI" to "Uniswap",
        "AAVE" to "Aave",
        "ATOM" to "Cosmos",
        "FIL" to "Filecoin",
        "LTC" to "莱特币",
        "GMYD" to "金元",
        "TCO" to "TCO",
        "RED" to "RED",
        "KGEN" to "KGEN",
        "USDT" to "泰达币",
        "SHKD" to "SHKD",
        "SCNH" to "SCNH"
    )

    /**
     * English display names, mostly short forms. Some values simply repeat the ticker, so
     * getDisplayLabel shows the code twice for those, e.g. "TCO TCO".
     */
    private val enNames = mapOf(
        "AAPL" to "Apple",
        "MSFT" to "Microsoft",
        "GOOGL" to "Google",
        "GOOG" to "Google",
        "AMZN" to "Amazon",
        "META" to "Meta",
        "TSLA" to "Tesla",
        "NVDA" to "NVIDIA",
        "AMD" to "AMD",
        "INTC" to "Intel",
        "NFLX" to "Netflix",
        "CRM" to "Salesforce",
        "ORCL" to "Oracle",
        "ADBE" to "Adobe",
        "CSCO" to "Cisco",
        "AVGO" to "Broadcom",
        "QCOM" to "Qualcomm",
        "TXN" to "TI",
        "MU" to "Micron",
        "SHOP" to "Shopify",
        "SQ" to "Block",
        "SNAP" to "Snap",
        "UBER" to "Uber",
        "LYFT" to "Lyft",
        "COIN" to "Coinbase",
        "PLTR" to "Palantir",
        "SNOW" to "Snowflake",
        "NET" to "Cloudflare",
        "DDOG" to "Datadog",
        "ZS" to "Zscaler",
        "CRWD" to "CrowdStrike",
        "PANW" to "Palo Alto",
        "ABNB" to "Airbnb",
        "SPOT" to "Spotify",
        "PINS" to "Pinterest",
        "TWLO" to "Twilio",
        "ROKU" to "Roku",
        "HOOD" to "Robinhood",
        "RBLX" to "Roblox",
        "U" to "Unity",
        "PATH" to "UiPath",
        "MARA" to "Marathon",
        "RIOT" to "Riot Platforms",
        "MSTR" to "MicroStrategy",
        "JPM" to "JPMorgan",
        "BAC" to "BofA",
        "WFC" to "Wells Fargo",
        "GS" to "Goldman",
        "MS" to "Morgan Stanley",
        "V" to "Visa",
        "MA" to "Mastercard",
        "PYPL" to "PayPal",
        "AXP" to "AmEx",
        "BRK" to "Berkshire",
        "C" to "Citigroup",
        "WMT" to "Walmart",
        "HD" to "Home Depot",
        "MCD" to "McDonald's",
        "SBUX" to "Starbucks",
        "NKE" to "Nike",
        "DIS" to "Disney",
        "KO" to "Coca-Cola",
        "PEP" to "PepsiCo",
        "PG" to "P&G",
        "COST" to "Costco",
        "TGT" to "Target",
        "LOW" to "Lowe's",
        "JNJ" to "J&J",
        "UNH" to "UnitedHealth",
        "PFE" to "Pfizer",
        "ABBV" to "AbbVie",
        "MRK" to "Merck",
        "LLY" to "Eli Lilly",
        "TMO" to "Thermo Fisher",
        "BMY" to "BMS",
        "MRNA" to "Moderna",
        "XOM" to "Exxon",
        "CVX" to "Chevron",
        "BA" to "Boeing",
        "CAT" to "Caterpillar",
        "UPS" to "UPS",
        "FDX" to "FedEx",
        "HON" to "Honeywell",
        "GE" to "GE",
        "MMM" to "3M",
        "DE" to "Deere",
        "LMT" to "Lockheed Martin",
        "RTX" to "RTX",
        "BTC" to "Bitcoin",
        "ETH" to "Ethereum",
        "SOL" to "Solana",
        "BNB" to "BNB",
        "XRP" to "XRP",
        "ADA" to "Cardano",
        "DOGE" to "Dogecoin",
        "DOT" to "Polkadot",
        "AVAX" to "Avalanche",
        "LINK" to "Chainlink",
        "MATIC" to "Polygon",
        "UNI" to "Uniswap",
        "AAVE" to "Aave",
        "ATOM" to "Cosmos",
        "FIL" to "Filecoin",
        "LTC" to "Litecoin",
        "GMYD" to "GMYD",
        "TCO" to "TCO",
        "RED" to "RED",
        "KGEN" to "KGEN",
        "USDT" to "USDT",
        "SHKD" to "SHKD",
        "SCNH" to "SCNH"
    )
}
