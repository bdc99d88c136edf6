package org.callavia.phoneos.dex

import android.app.Activity
import android.content.Intent
import composestub.ComposeTree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start
import stubserver.LocalHttpServer

/** The dex Activities open from an Intent under the app, show their content, and their actions run. */
@RunWith(Start.Runner::class)
class DexActivitiesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var servers: List<LocalHttpServer<*>>

    @Before
    fun setUp() { servers = Start.startServers(app) }

    @After
    fun tearDown() = servers.forEach { it.stop() }

    private fun open(name: String, vararg extras: Pair<String, String>): Activity {
        val intent = Intent().setClassName(app, "org.callavia.phoneos.dex.${name}Activity")
        for ((key, value) in extras) intent.putExtra(key, value)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Each of the 30 dex Activities opens as the app starts it and shows its title; its back arrow leaves it. */
    @Test
    fun everyDexActivityOpensWithItsTitleAndTheBackArrowLeaves() {
        val titles = mapOf(
            "Academy" to "CallaVia 学院", "Achievements" to "成就墙", "AssetCheckup" to "资产体检", "DailyBrief" to "每日简报",
            "DailyCheckin" to "每日签到", "DcaButler" to "定投管家", "DexShowcase" to "探索", "Earn" to "Deposit",
            "FinanceToolbox" to "理财工具箱", "GasSponsor" to "数字人代付 Gas", "Governance" to "治理提案", "GroupQuest" to "组队冲榜",
            "GuardianCenter" to "安全守护中心", "HumanDetail" to "小橙 · 在线", "HumanPlaza" to "数字人广场", "InviteCenter" to "邀请中心",
            "LimitedCampaign" to "限时活动", "LuckyWheel" to "幸运转盘", "OnboardGuide" to "新手引导", "OtcOnramp" to "法币买币",
            "PredictionRoom" to "预测局", "RewardsCenter" to "积分任务中心", "ShareCard" to "小橙 · 现货陪伴官", "SpendCard" to "消费卡",
            "SummonPicker" to "召唤数字人", "TradingRoom" to "小橙 的交易室 · 直播中", "Transfer" to "Transfer",
            "VaultDetail" to "小橙·BTC 网格 v3", "VoiceTrade" to "语音下单", "WatchAlert" to "价格提醒",
        )
        val declared = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.filter { it.startsWith("org.callavia.phoneos.dex.") }
        assertEquals(titles.keys.map { "org.callavia.phoneos.dex.${it}Activity" }.sorted(), declared.sorted())
        for ((name, title) in titles) {
            val activity = open(name)
            // Some load their content (the Earn products) from the exchange first.
            val end = System.currentTimeMillis() + 10_000
            while (!ComposeTree.texts(activity).contains(title) && System.currentTimeMillis() < end) Thread.sleep(20)
            val texts = ComposeTree.texts(activity)
            assertTrue("$name: $texts", texts.contains(title))
            if (texts.contains("←")) {
                ComposeTree.click(activity, "←")
                assertTrue(name, activity.isFinishing)
            }
        }
    }

    /** A digital human's vault opens its detail; following the vault asks its human in the trading room. */
    @Test
    fun aHumansVaultOpensAndFollowingItAsksTheTradingRoom() {
        val human = open("HumanDetail", "human_id" to "xiaocheng")
        ComposeTree.click(human, "小橙·BTC 网格 v3")
        val vaultIntent = shadowOf(human).nextStartedActivity
        assertEquals(VaultDetailActivity::class.java.name, vaultIntent.component!!.className)

        val vault = Robolectric.buildActivity(VaultDetailActivity::class.java, vaultIntent).setup().get()
        assertTrue(ComposeTree.texts(vault).contains("风险等级 2 · 锁定 4 天 · 最大回撤 -6.8%"))
        ComposeTree.click(vault, "跟投")
        val room = shadowOf(vault).nextStartedActivity
        assertEquals(TradingRoomActivity::class.java.name, room.component!!.className)
        assertEquals("xiaocheng", room.getStringExtra("human_id"))
        assertEquals("跟投 小橙·BTC 网格 v3", room.getStringExtra("brief"))
    }

    /** The guardian center asks its digital human to check the account in the trading room. */
    @Test
    fun guardianCenterAsksItsHumanToCheckTheAccount() {
        val activity = open("GuardianCenter")
        ComposeTree.click(activity, "让守护官帮我检查")
        val room = shadowOf(activity).nextStartedActivity
        assertEquals(TradingRoomActivity::class.java.name, room.component!!.className)
        assertEquals("hecong", room.getStringExtra("human_id"))
        assertEquals("帮我检查一下账户安全", room.getStringExtra("brief"))
    }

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
