package app.onboarding;

import runtime.ComposerUpdater;
import runtime.ObservableState;

public abstract class FalseStateHolder {

    /**
     * A single shared observable flag that starts as false. Every reader sees the same instance.
     */
    public static final ObservableState falseState = ComposerUpdater.mutableStateOf(Boolean.FALSE);
}
