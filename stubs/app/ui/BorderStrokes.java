// Stand-in for OkHttp's MediaType parse (String.toMediaType) under the invented name
// app.ui.BorderStrokes.parseMediaType (app.wallet.DexQuoteFetcher): hands on to parsing.AppScopes.parse.
package app.ui;

public final class BorderStrokes {
    private BorderStrokes() { }

    public static http.AppScope parseMediaType(String text) {
        return parsing.AppScopes.parse(text);
    }
}
