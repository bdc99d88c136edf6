/*
 * Saves one AI setting string: invoke first puts the value into valueState, then writes it to
 * SharedPreferences under a key chosen by setting, using apply, which updates the in-memory
 * preferences at once and writes to disk in the background.
 */
package app.wallet4;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AiSettingSaver implements Function1 {
    public final int setting;
    public final SharedPreferences preferences;
    public final z0.v0_2 valueState;

    public AiSettingSaver(SharedPreferences sharedPreferences, z0.v0_2 valueState, int setting) {
        this.setting = setting;
        this.preferences = sharedPreferences;
        this.valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object valueArg) {
        int i = this.setting;
        String it = (String) valueArg;
        // 0 selects ai_api_url, 1 selects ai_api_key, and any other number, such as 2 or -1,
        // selects ai_model.
        switch (i) {
            case 0:
                // A null value throws NullPointerException here, before either the state or the
                // preferences change.
                it.getClass();
                this.valueState.setValue(it);
                this.preferences.edit().putString("ai_api_url", it).apply();
                return Unit.INSTANCE;
            case 1:
                it.getClass();
                this.valueState.setValue(it);
                this.preferences.edit().putString("ai_api_key", it).apply();
                return Unit.INSTANCE;
            default:
                it.getClass();
                this.valueState.setValue(it);
                this.preferences.edit().putString("ai_model", it).apply();
                return Unit.INSTANCE;
        }
    }
}
