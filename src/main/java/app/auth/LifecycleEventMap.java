package app.auth;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to the case numbers of a switch over them.
 */
public abstract class LifecycleEventMap {
    /**
     * Indexed by event ordinal: ON_STOP gives 1, ON_START gives 2, and every other event gives 0,
     * which is the switch default.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        try {
            // NoSuchFieldError is caught so a lifecycle library without this constant leaves its
            // slot at 0 instead of failing class loading.
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
