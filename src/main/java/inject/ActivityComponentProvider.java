package inject;

import android.app.Activity;

/**
 * The Activity component manager under MainActivity's name; see app.inject.ComponentManager.
 */
public class ActivityComponentProvider extends app.inject.ComponentManager {
    public ActivityComponentProvider(Activity activity) {
        super(activity);
    }
}
