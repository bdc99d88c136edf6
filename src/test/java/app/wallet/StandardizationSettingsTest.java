/*
 * Checks that StandardizationSettings reports enabled when nothing is stored and disabled once the
 * stored flag is false, each check using a new instance.
 */
package app.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandardizationSettingsTest {
    @Test
    public void standardizationIsOnUntilTurnedOffAndThenStaysOff() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new StandardizationSettings(app).isEnabled());
        // Writes the flag straight into the preferences file and key the class reads; mode 0 is
        // MODE_PRIVATE, and commit stores it before the second instance is built.
        app.getSharedPreferences("wallet_standardization_prefs", 0).edit()
                .putBoolean("standardization_enabled", false).commit();
        assertFalse(new StandardizationSettings(app).isEnabled());
    }
}
