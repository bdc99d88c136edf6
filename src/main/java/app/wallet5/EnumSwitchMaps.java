/*
 * Fills int tables indexed by enum ordinal with small case numbers starting at 1. Slots left unset
 * stay 0. Lifecycle constants are looked up by name, each inside its own catch for
 * NoSuchFieldError, so a missing constant only leaves its slot at 0.
 */
package app.wallet5;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables for switches over enums.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by Lifecycle.Event ordinal: ON_RESUME gives 1, ON_PAUSE gives 2, every other event
     * gives 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] lifecycleEvents = new int[Lifecycle.Event.values().length];
        try {
            lifecycleEvents[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lifecycleEvents[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleEvents;
        // Sized from ScreenMode's constant count; ordinals 0, 1 and 2 map to 1, 2 and 3.
        int[] screenModes = new int[app.ui.compose.ScreenMode.values().length];
        try {
            screenModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        // LoginState ordinals 0 to 2, that is NotLoggedIn, NotKyc and Verified, map to 1 to 3.
        int[] loginStates = new int[LoginState.values().length];
        try {
            loginStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loginStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loginStates[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
