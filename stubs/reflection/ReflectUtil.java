// Stand-in for Gson's ReflectionHelper under the invented name reflection.ReflectUtil: ACCESSOR, its record
// helper (unset here: Gson's records need no project accessor), and describe, handed on to the real helper.
package reflection;

import app.chat.render.ReflectiveAccessor;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

public final class ReflectUtil {
    public static ReflectiveAccessor ACCESSOR;

    private ReflectUtil() {
    }

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
