// Stand-in for Hilt's EntryPointAccessors: the application's component (from its component manager)
// serves as the entry point.
package dagger.hilt.android;

import android.content.Context;

public final class EntryPointAccessors {
    private EntryPointAccessors() {}

    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        return entryPoint.cast(component(context.getApplicationContext()));
    }

    /** The application's component: vh.b_2.f(), or a componentManager() it declares. */
    static Object component(Object application) {
        if (application instanceof vh.b_2) return ((vh.b_2) application).f();
        try {
            return application.getClass().getMethod("componentManager").invoke(application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Given component holder " + application.getClass() + " does not implement GeneratedComponent or GeneratedComponentManager", e);
        }
    }
}
