package base;

import p4.x_2;
import androidx.lifecycle.d1_2;

/**
 * Base of the app's Activities: a FragmentActivity (p4.x_2) (the biometric prompt needs one) whose default
 * view-model factory is typed as the subclasses read it.
 */
public class BaseActivity extends x_2 {

    @Override
    public d1_2 getDefaultViewModelProviderFactory() {
        return d1_2.of(super.getDefaultViewModelProviderFactory());
    }
}
