package quant;

public final class ExchangeUiIdle extends ExchangeUiState {
    /**
     * Single shared instance; the class declares no state of its own.
     */
    public static final ExchangeUiIdle INSTANCE = new ExchangeUiIdle();
}
