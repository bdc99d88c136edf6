package inject;

import android.app.Activity;

/**
 * The Activity component manager under the name the screens import; see app.inject.ComponentManager.
 */
public class ComponentManager extends app.inject.ComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }
}
