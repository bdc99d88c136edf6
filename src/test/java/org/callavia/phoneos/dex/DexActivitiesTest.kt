package org.callavia.phoneos.dex

import android.app.Application
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dex Activities open from an Intent, show their content, and their actions run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DexActivitiesTest {

    @Test
    fun luckyWheelSpinsToAPrizeAndItsBannerOpensTheTradingRoom() {
        val activity = Robolectric.buildActivity(LuckyWheelActivity::class.java).setup().get()
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.contains("幸运转盘"))
        assertTrue(texts.contains("免费抽一次"))

        ComposeTree.click(activity, "免费抽一次")
        ComposeTree.settle()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        ComposeTree.settle()
        val after = ComposeTree.texts(activity)
        assertTrue(after.toString(), after.any { it.startsWith("🎉 抽中") })
        assertTrue(after.contains("再抽一次"))

        ComposeTree.click(activity, "🍀 数字幸运官在场 · 抽完让 TA 看看你今天手气 ▸")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("org.callavia.phoneos.dex.TradingRoomActivity", next.component!!.className)

        ComposeTree.click(activity, "←")
        assertTrue(activity.isFinishing)
    }
}
