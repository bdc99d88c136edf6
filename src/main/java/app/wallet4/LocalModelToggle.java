/*
 * Handles a Boolean for the local-model switch: when enabled is false invoke only unboxes it;
 * otherwise it sets useLocalModelState, saves use_local_model with apply, then calls
 * viewModel.loadSettings.
 */
package app.wallet4;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalModelToggle implements Function1 {
    public final boolean enabled;
    public final SharedPreferences preferences;
    public final ChatViewModel viewModel;
    public final z0.v0_2 useLocalModelState;

    public LocalModelToggle(boolean enabled, SharedPreferences sharedPreferences, ChatViewModel chatViewModel, z0.v0_2 useLocalModelState) {
        this.enabled = enabled;
        this.preferences = sharedPreferences;
        this.viewModel = chatViewModel;
        this.useLocalModelState = useLocalModelState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object valueArg) {
        Boolean bool = (Boolean) valueArg;
        // Unboxing comes before the enabled check, so a null argument throws even when the toggle
        // is disabled.
        boolean booleanValue = bool.booleanValue();
        if (this.enabled) {
            this.useLocalModelState.setValue(bool);
            this.preferences.edit().putBoolean("use_local_model", booleanValue).apply();
            // Runs after the preference write, and apply updates the in-memory preferences
            // immediately, so a reload reading them sees the new value.
            this.viewModel.loadSettings();
        }
        return Unit.INSTANCE;
    }
}
