// Stand-in for EncryptedSharedPreferences' Editor under R8's name j5.a_2: the real editor.
package j5;

import android.content.SharedPreferences;

import java.util.Set;

public class a_2 implements SharedPreferences.Editor {
    public final SharedPreferences.Editor real;

    public a_2(SharedPreferences.Editor real) {
        this.real = real;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        real.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        real.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        real.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        real.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        real.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        real.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        real.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        real.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return real.commit();
    }

    @Override
    public void apply() {
        real.apply();
    }
}
