// Stand-in for androidx.navigation's NavType under the invented name app.core.BaseNavType: the real
// NavType, whose get(bundle, key) R8 turned into get(key, bundle).
package app.core;

import android.os.Bundle;

import androidx.navigation.NavType;

public abstract class BaseNavType extends NavType<Object> {
    public BaseNavType(boolean isNullableAllowed) { super(isNullableAllowed); }

    public abstract Object get(String key, Bundle bundle);

    @Override
    public Object get(Bundle bundle, String key) { return get(key, bundle); }
}
