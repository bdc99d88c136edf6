/*
 * Five swap stages. ordinal() follows this declaration order, so reordering the constants changes
 * their ordinals.
 */
package app.wallet4;

public enum SwapStep {
    PICK_SOURCE,
    PICK_TARGET,
    CONFIRM,
    SUBMITTING,
    SUCCESS
}
