package app.inject;

import android.app.Activity;
import android.app.Application;

import components.ComponentHolder;

/**
 * An Activity's component manager: hands out the component the Activity injects from (the
 * Application's, built lazily on first use) and lets it go when the Activity is destroyed.
 */
public class ComponentManager implements ComponentHolder {

    public final Activity activity;
    public volatile Object component;
    public final Object lock = new Object();

    public ComponentManager(Activity activity) {
        this.activity = activity;
    }

    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Application application = activity.getApplication();
                    if (!(application instanceof ComponentHolder)) {
                        throw new IllegalStateException(
                                "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                                        + application.getClass());
                    }
                    component = ((ComponentHolder) application).componentManager();
                }
            }
        }
        return component;
    }

    public final Object provide() {
        return generatedComponent();
    }

    @Override
    public final Object componentManager() {
        return generatedComponent();
    }

    /** Called once the Activity's onCreate has run: its component is made ready. */
    public final void onActivityCreated() {
        generatedComponent();
    }

    public final void attach() {
        onActivityCreated();
    }

    /** Called after the Activity's onDestroy: the component is let go. */
    public final void onActivityDestroyed() {
        component = null;
    }

    public final void release() {
        onActivityDestroyed();
    }

    public final void clearOnDestroy() {
        onActivityDestroyed();
    }
}
