package app.trading;

/**
 * One market of the catalog: symbol, chain id, last price, 24h change (%), volume text, funding
 * rate, kind ("perp", "spot", "hip1"), the digital human who covers it (or null) and a note (or
 * null). Catalog only builds these; nothing reads them yet.
 */
public final class Market {
   public final String symbol;
   public final int chainId;
   public final double price;
   public final double change;
   public final String volume;
   public final double funding;
   public final String kind;
   public final String humanId;
   public final String note;

   public Market(String symbol, int chainId, double price, double change, String volume, double funding, String kind, String humanId, String note) {
      this.symbol = symbol;
      this.chainId = chainId;
      this.price = price;
      this.change = change;
      this.volume = volume;
      this.funding = funding;
      this.kind = kind;
      this.humanId = humanId;
      this.note = note;
   }

   /** The form with a defaults mask in place of the note: the note is left out (null). */
   public Market(String symbol, int chainId, double price, double change, String volume, double funding, String kind, String humanId, int defaults) {
      this(symbol, chainId, price, change, volume, funding, kind, humanId, (String) null);
   }
}
