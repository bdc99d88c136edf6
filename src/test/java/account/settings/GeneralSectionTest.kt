package account.settings

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.presets.ThemeModeKeys
import app.ui.compose.SecurityPrefs
import com.probe.phone.R
import composestub.ComposeTree
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * The account settings page's general section (AccountSettingsContent mode 4, the screen's GeneralSectionContent): face
 * unlock turns on only behind the finger (FaceUnlockToggle -> AccountScreens.handleBiometricExport -> SettingsToggleTask),
 * the theme switch saves dark mode, notifications are "soon". Section level: turning them from the page at route 'settings'
 * (SecurityAndAccountJobTest opens it) makes a later start test's IM login fail in the same JVM (see audit-settings.md).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralSectionTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        SecurityPrefs.defaultFalseState.value = false
        ThemeModeKeys.LightModeKey.value = "light"
    }

    /** The switch in the row titled [title]. */
    private fun switchOf(activity: android.app.Activity, title: String): composestub.Node {
        val row = ComposeTree.root(activity).find { it.text == title }!!.parent!!
        return row.find { it.kind == "switch" }!!
    }

    @Test
    fun faceUnlockTurnsOnBehindTheFingerAndTheThemeSwitchSavesDarkMode() {
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(p4.x_2::class.java).setup().get()
        val section = AccountSettingsContent(activity, MainScope(), "Face unlock", activity, v0.u5_2(), z0.v0_2<Any?>(null))
        activity.setContent { section.invoke(null, currentComposer as z0.n_2, 0) }
        ComposeTree.settle()
        val faceUnlock = app.getString(R.string.account_general_face_unlock)
        assertTrue(ComposeTree.print(activity), ComposeTree.texts(activity).contains(app.getString(R.string.account_general_soon)))

        switchOf(activity, faceUnlock).onClick!!()
        ComposeTree.settle()
        assertFalse(SecurityPrefs.createSecurityPrefs(app).getBoolean("face_unlock_enabled", false))
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ComposeTree.settle()
        assertTrue(SecurityPrefs.createSecurityPrefs(app).getBoolean("face_unlock_enabled", false))
        assertEquals("true", switchOf(activity, faceUnlock).value)

        switchOf(activity, app.getString(R.string.account_general_theme)).onClick!!()
        ComposeTree.settle()
        assertEquals("dark", app.getSharedPreferences("callavia_settings", 0).getString("theme_mode", null))
        assertEquals("dark", ThemeModeKeys.LightModeKey.value)
    }
}
