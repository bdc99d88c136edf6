package quant;

public final class ExchangeUiEmpty extends ExchangeUiState {
    /**
     * Single shared instance; the class declares no state of its own.
     */
    public static final ExchangeUiEmpty INSTANCE = new ExchangeUiEmpty();
}
