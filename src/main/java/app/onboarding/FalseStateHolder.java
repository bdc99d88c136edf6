package app.onboarding;

import runtime.ComposerUpdater;
import runtime.ObservableState;

public abstract class FalseStateHolder {

    /**
     * Whether onboarding was completed: a single shared observable flag that starts as false.
     * Every reader sees the same instance.
     */
    public static final ObservableState<Boolean> completed = ComposerUpdater.mutableStateOf(Boolean.FALSE);
}
