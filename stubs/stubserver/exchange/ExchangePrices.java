// Stand-in for the app's price API (PriceApiService, https://api.example/api/v1/price/..., a server
// that can't be had): the currencies it quotes, and unit prices of the exchange's coins (ExchangeState's
// USDT prices; CNY at the server's USD/CNH rate) for a symbol list. Symbols it does not list get no
// price. Installed on ExchangeServer by its constructor; FiatRateParser.apiBaseOverride points the app at it.
package stubserver.exchange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubserver.exchange.ExchangeState.Refusal;

final class ExchangePrices {
    static final List<String> CURRENCIES = List.of("USD", "CNY");

    private ExchangePrices() {
    }

    static void install(ExchangeServer server) {
        ExchangeState state = server.state();
        server.route("GET", "api/v1/price/currencies", r -> Map.of("currencies", CURRENCIES));
        server.route("GET", "api/v1/price/quotes", r -> {
            String currency = String.valueOf(r.str("currency")).toUpperCase(Locale.ROOT);
            if (!CURRENCIES.contains(currency)) throw new Refusal(400, "unsupported currency " + currency);
            double rate = currency.equals("CNY") ? ExchangeServer.fx("USDCNH") : 1.0;
            Map<String, Object> prices = new LinkedHashMap<>();
            String symbols = r.str("symbols");
            for (String s : symbols == null ? new String[0] : symbols.split(",")) {
                ExchangeState.Coin c = state.coins.get(s.trim().toUpperCase(Locale.ROOT));
                if (c != null) prices.put(s.trim(), String.valueOf(c.priceUsdt * rate));
            }
            return prices;
        });
    }
}
