package app.quant;

/**
 * StateMapping looks these up by ordinal; reordering them changes its case numbers. IDLE, the
 * state before any load, comes last so the mapped ordinals stay.
 */
public enum LoadState {
    Loading,
    Ready,
    Error,
    IDLE;

    LoadState() {}
}
