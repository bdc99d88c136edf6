// Stand-in for androidx.navigation's NavType.SerializableType under the invented name
// app.core.ClassNavType: a value of the given class kept in the bundle as a Serializable, with no
// default values (kind is R8's constructor marker).
package app.core;

import android.os.Bundle;

import java.io.Serializable;

public class ClassNavType extends BaseNavType {
    public final Class<?> type;

    public ClassNavType(Class<?> type, int kind) {
        super(false);
        this.type = type;
    }

    @Override
    public Object get(String key, Bundle bundle) { return bundle.get(key); }

    @Override
    public void put(Bundle bundle, String key, Object value) { bundle.putSerializable(key, (Serializable) type.cast(value)); }

    @Override
    public Object parseValue(String value) { throw new UnsupportedOperationException("Serializables don't support default values."); }

    @Override
    public String getName() { return type.getName(); }
}
