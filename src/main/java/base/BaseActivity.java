package base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d1_2;

/**
 * Base of the app's Activities: a FragmentActivity (the biometric prompt needs one) whose default
 * view-model factory is typed as the subclasses read it.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    public d1_2 getDefaultViewModelProviderFactory() {
        return d1_2.of(super.getDefaultViewModelProviderFactory());
    }
}
