package account.settings

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.presets.ThemeModeKeys
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account settings page's general section (AccountSettingsContent mode 4, the screen's GeneralSectionContent): the theme
 * switch saves dark mode (ContextActionHandler 4); notifications are "soon". Section level: switching the theme on the page at
 * route 'settings' (SecurityAndAccountJobTest opens it, and turns face unlock on there) makes a later start test's IM login
 * (DeepLinkTest.friendAndGroupLinks…) time out in the same JVM, even when switched back (see audit-settings.md).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralSectionTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ThemeModeKeys.LightModeKey.value = "light"
    }

    /** The switch in the row titled [title]. */
    private fun switchOf(activity: android.app.Activity, title: String): composestub.Node {
        val row = ComposeTree.root(activity).find { it.text == title }!!.parent!!
        return row.find { it.kind == "switch" }!!
    }

    @Test
    fun theThemeSwitchSavesDarkMode() {
        val activity = Robolectric.buildActivity(p4.x_2::class.java).setup().get()
        val section = AccountSettingsContent(activity, MainScope(), "Face unlock", activity, v0.u5_2(), z0.v0_2<Any?>(null))
        activity.setContent { section.invoke(null, currentComposer as z0.n_2, 0) }
        ComposeTree.settle()
        assertTrue(ComposeTree.print(activity), ComposeTree.texts(activity).contains(app.getString(R.string.account_general_soon)))

        switchOf(activity, app.getString(R.string.account_general_theme)).onClick!!()
        ComposeTree.settle()
        assertEquals("dark", app.getSharedPreferences("callavia_settings", 0).getString("theme_mode", null))
        assertEquals("dark", ThemeModeKeys.LightModeKey.value)
    }
}
