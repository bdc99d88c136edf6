/*
 * Opens the dex Activities that the app's component injects directly with
 * `Robolectric.buildActivity`, with no Start rule, and checks their content and actions. The daily
 * check-in tests seed the "dex_checkin" preferences with `last_day`, counted in whole days since
 * the epoch, and `streak`, then read the streak the screen shows. The remaining test taps a
 * toolbox entry and the back arrow.
 */
package org.callavia.phoneos.dex

import android.content.Context
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start

/** The dex Activities that the app's component injects: they open under CallaViaApp, load, and their actions run. */
@RunWith(Start.Runner::class)
class InjectedDexActivitiesTest {

    @Test
    fun dailyCheckInExtendsTheStreakAndAsksTheTradingRoom() {
        // Whole UTC days since the epoch, in the same unit as the stored `last_day`.
        val today = System.currentTimeMillis() / 86_400_000L
        RuntimeEnvironment.getApplication().getSharedPreferences("dex_checkin", Context.MODE_PRIVATE).edit()
            .putLong("last_day", today - 1).putInt("streak", 3).commit()
        val activity = Robolectric.buildActivity(DailyCheckinActivity::class.java).setup().get()
        // Lets Compose apply the state the screen loaded before its texts are read.
        ComposeTree.settle()
        assertTrue(ComposeTree.texts(activity).toString(), ComposeTree.texts(activity).contains("已连续签到 4 天"))

        ComposeTree.click(activity, "问问数字人")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TradingRoomActivity::class.java.name, next.component!!.className)
        // Only the human is checked here; the brief is left free.
        assertEquals("xiaoxia", next.getStringExtra("human_id"))

        ComposeTree.click(activity, "←")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCheckInMissedForADayStartsTheStreakAgain() {
        val today = System.currentTimeMillis() / 86_400_000L
        // `last_day` is two days back, so one day was missed: the screen is expected to show 1
        // even though the stored streak is 9.
        RuntimeEnvironment.getApplication().getSharedPreferences("dex_checkin", Context.MODE_PRIVATE).edit()
            .putLong("last_day", today - 2).putInt("streak", 9).commit()
        val activity = Robolectric.buildActivity(DailyCheckinActivity::class.java).setup().get()
        ComposeTree.settle()
        assertTrue(ComposeTree.texts(activity).contains("已连续签到 1 天"))
    }

    @Test
    fun financeToolboxOpensItsTools() {
        val activity = Robolectric.buildActivity(FinanceToolboxActivity::class.java).setup().get()
        ComposeTree.click(activity, "定投管家")
        // The started Intent is compared by class name only.
        assertEquals(DcaButlerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        ComposeTree.click(activity, "←")
        assertTrue(activity.isFinishing)
    }
}
