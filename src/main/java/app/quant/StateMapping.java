/*
 * Maps LoadState ordinals to switch case numbers.
 */
package app.quant;

// Ordinal lookup tables for switches over the state enums.
public abstract class StateMapping {

    public static final int[] $SwitchMap$app$quant$LoadState;

    static {
        // Loading maps to 1, Error to 2 and Ready to 3; IDLE keeps 0 and so falls to a switch's
        // default branch.
        int[] is = new int[LoadState.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[LoginState.values().length];
        try {
            is1[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$quant$LoadState = is;
    }
}
