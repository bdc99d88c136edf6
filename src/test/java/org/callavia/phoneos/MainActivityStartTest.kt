/*
 * Walks the first launch under Start.Rule with firstStart set: the language picker, then
 * onboarding, then the main screen with all bottom-bar tabs. A second activity built afterwards
 * must skip both the picker and onboarding and keep the chosen zh-CN locale. Strings after the
 * pick are read through the activity, whose resources carry the chosen language.
 */
package org.callavia.phoneos

import android.app.Activity
import app.chains.LocaleSettings
import app.navigation.NavRoute
import com.probe.phone.R
import composestub.ComposeTree
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start

/** The start as a user sees it: first the language pick, then onboarding, then the main screen with its bottom bar. */
@RunWith(Start.Runner::class)
class MainActivityStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule(firstStart = true)

    private fun shows(activity: Activity, text: String) = ComposeTree.texts(activity).contains(text)
    /**
     * Labels are read through the given activity so that they come out in that activity's
     * language.
     */
    private fun tabs(activity: Activity) = (NavRoute.ALL as List<NavRoute>).map { activity.getString(it.nameRes) }

    @Test
    fun theFirstStartPicksTheLanguageThenOnboardingThenTheMainScreenAndARestartKeepsBoth() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(shows(first.get(), app.getString(R.string.lang_select_title)))

        ComposeTree.click(first.get(), app.getString(R.string.lang_select_label_zh_cn))
        // Choosing the zh-CN label and confirming applies the language.
        ComposeTree.click(first.get(), app.getString(android.R.string.ok))
        // The chosen language is applied by recreating the Activity, which then shows onboarding in it
        // (values-zh-rCN's onboarding_skip).
        assertFalse(shows(first.get(), app.getString(R.string.lang_select_title)))
        assertEquals("跳过", first.get().getString(R.string.onboarding_skip))
        assertTrue(shows(first.get(), first.get().getString(R.string.onboarding_skip)))
        ComposeTree.click(first.get(), first.get().getString(R.string.onboarding_skip))
        assertTrue(ComposeTree.texts(first.get()).containsAll(tabs(first.get())))
        // The first activity is destroyed so that the second launch starts with no live activity
        // from the first.
        first.pause().stop().destroy()

        val second = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(shows(second.get(), second.get().getString(R.string.lang_select_title)))
        assertFalse(shows(second.get(), second.get().getString(R.string.onboarding_skip)))
        assertTrue(ComposeTree.texts(second.get()).containsAll(tabs(second.get())))
        // This Chinese text on the main screen shows that the relaunch kept the chosen language.
        assertTrue(shows(second.get(), "交易"))
        assertEquals("zh-CN", LocaleSettings.getAppLanguage(app))
        // Both the stored app setting and the process's default locale are zh-CN.
        assertEquals("zh-CN", Locale.getDefault().toLanguageTag())
    }
}
