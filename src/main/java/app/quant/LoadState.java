package app.quant;

/**
 * StateMapping looks these up by ordinal; reordering them changes its case numbers.
 */
public enum LoadState {
    Loading,
    Ready,
    Error;

    LoadState() {}
}
