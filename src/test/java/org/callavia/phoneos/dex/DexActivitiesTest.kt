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

    @Test
    fun academyLessonsOpenAndCountWhenFinished() {
        val activity = Robolectric.buildActivity(AcademyActivity::class.java).setup().get()
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.contains("CallaVia 学院"))
        assertTrue(texts.contains("已完成 0/5"))

        ComposeTree.click(activity, "学习 · 安全转账")
        assertTrue(ComposeTree.texts(activity).contains("转账前核对地址首尾和网络, 大额先小额试转。"))
        ComposeTree.click(activity, "学完了")
        val after = ComposeTree.texts(activity)
        assertTrue(after.contains("已完成 1/5"))
        assertTrue(after.contains("已学完"))

        ComposeTree.click(activity, "←")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showcaseOpensTheDexFeatureTapped() {
        val activity = Robolectric.buildActivity(DexShowcaseActivity::class.java).setup().get()
        assertTrue(ComposeTree.texts(activity).contains("安全守护中心"))
        ComposeTree.click(activity, "每日签到")
        assertEquals("org.callavia.phoneos.dex.DailyCheckinActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
