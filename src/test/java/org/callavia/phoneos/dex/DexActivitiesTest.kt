/*
 * Drives the dex Activities under Robolectric and checks what each screen shows and what its
 * actions start. `open` builds an Activity by its short name with String extras. `ComposeTree`
 * reads and clicks the Compose texts, and `shadowOf(activity).nextStartedActivity` takes the
 * Intent that an action started. `target` shrinks that Intent to a short string compared against
 * the expected one. Screens that load their content later are polled every 20 ms for up to ten
 * seconds, either inline or through `await`. The signed-in test first writes an exchange session
 * into SecurePrefs and seeds the ExchangeServer state, then opens its screens.
 */
package org.callavia.phoneos.dex

import android.app.Activity
import android.content.Intent
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Start
import prefs.SecurePrefs
import security.MasterKeyBuilder
import stubserver.exchange.ExchangeAiChat
import stubserver.exchange.ExchangeServer

/** The dex Activities open from an Intent under the app, show their content, and their actions run. */
@RunWith(Start.Runner::class)
class DexActivitiesTest {
    /**
     * Read again on each access, so every use gets the Application that Robolectric set up for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit rule applied around every test in this class, with `firstStart = true`.
     */
    @get:Rule val start = Start.Rule(firstStart = true)

    /**
     * The name is turned into a full class name and loaded with `Class.forName`, so an unknown
     * name throws ClassNotFoundException before any Activity is built.
     */
    private fun open(name: String, vararg extras: Pair<String, String>): Activity {
        val intent = Intent().setClassName(app, "org.callavia.phoneos.dex.${name}Activity")
        // Only String extras can be passed; a repeated key overwrites the earlier value. Screens
        // that need other extra types are built directly, as `TransferActivity` is below.
        for ((key, value) in extras) intent.putExtra(key, value)
        // `asSubclass` rejects a class that is not an Activity; `setup()` takes the Activity
        // through create, start and resume before it is returned.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** Where an Intent leads: the dex screen's short name with its human and brief, or the share sheet. */
    private fun target(intent: Intent): String =
        if (intent.action == Intent.ACTION_CHOOSER) "share: " + intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        else intent.component!!.className.substringAfterLast(".").removeSuffix("Activity") +
            listOfNotNull(intent.getStringExtra("human_id"), intent.getStringExtra("brief")).joinToString("") { " $it" }

    /** Each dex screen's own action opens what it names: its digital human's room with the question, a sibling screen, or the share sheet. */
    @Test
    fun eachDexScreensActionOpensWhatItNames() {
        // Each row holds the screen, the text that starts the action to tap, and the expected
        // `target` string. For example, "TradingRoom xiaocheng 帮我新建一个定投计划" is the class short
        // name, then `human_id`, then `brief`, each joined with one space.
        val actions = listOf(
            Triple("AssetCheckup", "让数字体检官视频给你讲报告 🩺", "TradingRoom hecong"),
            Triple("DailyBrief", "问问数字人", "TradingRoom xiaocheng 登录交易所后查看你的每日简报"),
            Triple("DailyCheckin", "问问数字人", "TradingRoom xiaoxia 我的连签 + 今天该签到了吗"),
            Triple("DcaButler", "新建定投", "TradingRoom xiaocheng 帮我新建一个定投计划"),
            Triple("FinanceToolbox", "Gas 代付", "GasSponsor"),
            Triple("FinanceToolbox", "资产体检", "AssetCheckup"),
            Triple("GasSponsor", "没 gas 也能先动起来 ⛽", "TradingRoom xiaocheng gas 是什么 + 为什么我能先帮你垫"),
            Triple("Governance", "问问数字人", "TradingRoom hecong 治理提案怎么投票"),
            Triple("GroupQuest", "🏆 队伍奖池 8000 PROBE", "RewardsCenter"),
            Triple("GroupQuest", "📣  喊队友进队(人越多分越多)", "share: 一起组队做任务, 瓜分团队奖金池"),
            Triple("HumanPlaza", "小蓝 · 量化交易官", "TradingRoom xiaolan"),
            Triple("InviteCenter", "分享邀请", "share: 我在示例手机带了个会说话的数字交易员帮我盯盘 \uD83E\uDD16\n用我的邀请码进来, 你也领一个 + 我们都拿邀请奖励：DEMO-INVITE\nhttps://app.example/d\n"),
            Triple("LimitedCampaign", "参加活动", "TradingRoom 限时活动"),
            Triple("OtcOnramp", "让数字人带我买币", "TradingRoom xiaoxia OTC 法币买币"),
            Triple("PredictionRoom", "小美 研判 ▸", "TradingRoom xiaomei ETH 15 分钟内涨还是跌? 看跌"),
            Triple("RewardsCenter", "让数字人带我做", "TradingRoom xiaocheng"),
            Triple("ShareCard", "分享", "share: 小橙 · BTC 看涨: 盘口买盘略强、资金费率转正, 我小幅看涨, 但 15 分钟噪音大别重仓。"),
            Triple("SpendCard", "让数字人带我开卡", "TradingRoom xiaoxia 消费卡开卡"),
            Triple("SummonPicker", "小美 · 跨链套利官", "TradingRoom xiaomei"),
        )
        // Each row opens a fresh Activity, so one screen's started Intent is not read as
        // another's.
        for ((name, action, expected) in actions) {
            val activity = open(name)
            // The rewards center lists its tasks once they load.
            val end = System.currentTimeMillis() + 10_000
            // Waits until some text starts with the action label. On timeout the loop just exits,
            // and the click or the assert below reports the failure.
            while (ComposeTree.texts(activity).none { it.startsWith(action) } && System.currentTimeMillis() < end) Thread.sleep(20)
            ComposeTree.click(activity, action)
            // The message holds the screen and the action, so a failing row names itself.
            assertEquals("$name: $action", expected, target(shadowOf(activity).nextStartedActivity))
        }
    }

    /**
     * Actions that change the screen: the gas switch, the voice order read back and sent, a prediction pick's odds, a guarantor
     * pick, the trading room's vault and share card, the achievements wall, the check-in streak.
     */
    @Test
    fun dexScreensShowWhatTheirActionsChange() {
        val gas = open("GasSponsor")
        // Taps the first node whose kind is "switch" by calling its click handler directly; the
        // `!!` fails if the screen has no such node or no handler.
        ComposeTree.root(gas).find { it.kind == "switch" }!!.clickHandler()!!.invoke()
        assertTrue(ComposeTree.texts(gas).contains("关: 缺 gas 会提示你先充"))

        val voice = open("VoiceTrade")
        // The microphone tap has to fill in the order that is read back before "确认下单" can send it.
        ComposeTree.click(voice, "🎙")
        assertTrue(ComposeTree.texts(voice).contains("买 BTC 永续 · 100U · 5x"))
        ComposeTree.click(voice, "确认下单")
        assertEquals("TradingRoom xiaocheng 买 100U BTC 永续 5x", target(shadowOf(voice).nextStartedActivity))

        val prediction = open("PredictionRoom")
        // The backslash escape gives the literal label "看跌 $46¢".
        ComposeTree.click(prediction, "看跌 \$46¢")
        // 2.17x agrees with 1 / 0.46 ≈ 2.174, rounded to two places.
        assertTrue(ComposeTree.texts(prediction).contains("看跌 46¢ · 2.17x"))
        ComposeTree.click(prediction, "确认")
        assertEquals("TradingRoom xiaocheng BTC 15 分钟内涨还是跌? 看跌", target(shadowOf(prediction).nextStartedActivity))

        // Built directly because the `guarantee` extra is a Boolean, which `open` cannot pass.
        val transfer = Robolectric.buildActivity(TransferActivity::class.java,
            Intent(app, TransferActivity::class.java).putExtra("peer_name", "Bob").putExtra("guarantee", true)).setup().get()
        assertTrue(ComposeTree.texts(transfer).contains("→ Bob"))
        ComposeTree.click(transfer, "小华 · Vault 管理官")
        assertEquals("TradingRoom xiaohua", target(shadowOf(transfer).nextStartedActivity))

        // The room lists its human's stats, memory, vaults and orders; a vault opens its detail.
        val room = open("TradingRoom", "human_id" to "xiaomei", "symbol" to "ETH")
        // `containsAll` needs each string as a whole text, not as a substring.
        assertTrue(ComposeTree.texts(room).containsAll(listOf("标的: ETH", "+19.6%", "记忆时间线", "1 个 · 实时管理", "BTC-PERP")))
        ComposeTree.click(room, "小美·三角套利")
        // The vault's Intent has neither `human_id` nor `brief`, so `target` gives just the class
        // short name.
        assertEquals("VaultDetail", target(shadowOf(room).nextStartedActivity))
        ComposeTree.click(room, "分享观点卡")
        assertEquals("ShareCard xiaomei", target(shadowOf(room).nextStartedActivity))

        // The achievements wall lights what the account reached once its data has loaded.
        await(open("Achievements")) { it.contains("已点亮 1 / 9 个成就(基于真实数据)") }

        // A check-in the day after the last one extends the streak.
        app.getSharedPreferences("dex_checkin", 0).edit().putLong("last_day", System.currentTimeMillis() / 86_400_000L - 1).putInt("streak", 4).commit()
        // The stored `last_day` is yesterday as whole days since the epoch (millis / 86_400_000,
        // so UTC days) with a streak of 4; opening the screen is expected to show 5.
        assertTrue(ComposeTree.texts(open("DailyCheckin")).contains("已连续签到 5 天"))
    }

    /**
     * Signed in, the invite center counts the account's invitees, the price alerts list its alerts (delete takes one off the
     * screen), the DCA butler lists its plans, each of which it asks the digital human about, and the asset checkup values
     * the account's holdings.
     */
    @Test
    fun theSignedInAccountsInvitesAlertsPlansAndAssetsShow() {
        // Server started by the Start rule; every record below is seeded into its state before any
        // screen opens.
        val server = start.server<ExchangeServer>()
        val me = server.state().user(1)
        // Signs the app in as user 1: it stores the user id and the first element of a new session
        // from `openSession` under "exchange_auth_prefs".
        SecurePrefs.create(app, "exchange_auth_prefs", MasterKeyBuilder(app).setDefaultKeyScheme().build())
            .edit().putLong("user_id", me.id).putString("access_token", server.state().openSession(me)[0]).commit()
        // One inviter entry that points to this user is what makes the invite center show "已邀请 1
        // 人".
        server.state().products.inviter[42L] = me.id
        ExchangeAiChat.of(server).chat(me).alerts.add(mapOf("id" to "a1", "symbol" to "BTC", "condition" to "above", "price" to 70000.0))
        ExchangeAiChat.of(server).chat(me).plans.add(mapOf("id" to "p1", "symbol" to "ETH", "amount" to 50.0, "interval_hours" to 24))

        val invites = open("InviteCenter")
        await(invites) { it.contains("已邀请 1 人") }
        val alerts = open("WatchAlert")
        await(alerts) { it.contains("above 70000.0") }
        // The delete button is found by its string resource rather than a literal, so the label
        // follows the app's resources.
        ComposeTree.click(alerts, app.getString(com.probe.phone.R.string.account_delete_confirm_action))
        assertTrue(ComposeTree.texts(alerts).contains("还没有价格提醒"))
        val dca = open("DcaButler")
        await(dca) { it.contains("ETH 每 24 小时定投 50.0") }
        ComposeTree.click(dca, "问问数字人")
        // The brief is the plan's own line, so asking about a plan carries its symbol, interval
        // and amount.
        assertEquals("TradingRoom xiaocheng ETH 每 24 小时定投 50.0", target(shadowOf(dca).nextStartedActivity))

        // Holdings are replaced, not added to, so the checkup counts only the two coins set here.
        me.spot.clear()
        me.spot["SHKD"] = doubleArrayOf(100.0, 0.0)
        me.spot["TCO"] = doubleArrayOf(4.0, 1.0)
        // The expected total uses 5 TCO for the entry (4.0, 1.0), that is both array values added
        // together. `%,.2f` formats a value such as 1234.5 as "1,234.50" in the default locale.
        val total = 100 * server.state().coin("SHKD").priceUsdt + 5 * server.state().coin("TCO").priceUsdt
        await(open("AssetCheckup")) { it.contains("2 个币种") && it.contains("$" + String.format("%,.2f", total)) }
    }

    /**
     * Polls until `done` accepts the screen's texts. After ten seconds `check` throws
     * IllegalStateException whose message is the printed Compose tree.
     */
    private fun await(activity: Activity, done: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done(ComposeTree.texts(activity))) {
            check(System.currentTimeMillis() < end) { ComposeTree.print(activity) }
            Thread.sleep(20)
        }
    }

    /** The onboarding guide's KYC step opens the main screen's real-name route. */
    @Test
    fun theOnboardingGuideOpensKycOnTheMainScreen() {
        // Takes the app past its first start before MainActivity is built, unlike the rule's
        // `firstStart = true` setting.
        Start.pastFirstStart(app)
        // MainActivity is built before the guide so that its NavController exists to be read once
        // the guide's action has run.
        val main = Robolectric.buildActivity(org.callavia.phoneos.MainActivity::class.java).setup().get()
        val guide = open("OnboardGuide")
        ComposeTree.click(guide, "去实名认证")
        // The guide finishes itself as it hands off to the main screen.
        assertTrue(guide.isFinishing)
        val nav = ComposeTree.remembered(main, androidx.navigation.NavController::class.java)!!
        val end = System.currentTimeMillis() + 10_000
        // Unlike the other polls, this one also drains the main looper on each pass, so navigation
        // posted there can run before the route is read again.
        while (nav.currentDestination?.route != "kyc_real_verify" && System.currentTimeMillis() < end) { Thread.sleep(20); org.robolectric.shadows.ShadowLooper.idleMainLooper() }
        assertEquals("kyc_real_verify", nav.currentDestination?.route)
    }

    /** Each of the 30 dex Activities opens as the app starts it and shows its title; its back arrow leaves it. */
    @Test
    fun everyDexActivityOpensWithItsTitleAndTheBackArrowLeaves() {
        // The 30 keys serve both as the screens to open and as the exact set of dex Activities the
        // manifest must declare.
        val titles = mapOf(
            "Academy" to "CallaVia 学院", "Achievements" to "成就墙", "AssetCheckup" to "资产体检", "DailyBrief" to "每日简报",
            "DailyCheckin" to "每日签到", "DcaButler" to "定投管家", "DexShowcase" to "探索", "Earn" to "Deposit",
            "FinanceToolbox" to "理财工具箱", "GasSponsor" to "数字人代付 Gas", "Governance" to "治理提案", "GroupQuest" to "组队冲榜",
            "GuardianCenter" to "安全守护中心", "HumanDetail" to "小橙 · 在线", "HumanPlaza" to "数字人广场", "InviteCenter" to "邀请中心",
            "LimitedCampaign" to "限时活动", "LuckyWheel" to "幸运转盘", "OnboardGuide" to "新手引导", "OtcOnramp" to "法币买币",
            "PredictionRoom" to "预测局", "RewardsCenter" to "积分任务中心", "ShareCard" to "小橙 · 现货陪伴官", "SpendCard" to "消费卡",
            "SummonPicker" to "召唤数字人", "TradingRoom" to "小橙 的交易室", "Transfer" to "Transfer",
            "VaultDetail" to "小橙·BTC 网格 v3", "VoiceTrade" to "语音下单", "WatchAlert" to "价格提醒",
        )
        // Lists every Activity in the package's manifest and keeps those under the dex package
        // prefix.
        val declared = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }.filter { it.startsWith("org.callavia.phoneos.dex.") }
        // Both lists are sorted before comparing, so a declared Activity without a title row fails
        // here, as does a row with no declared Activity.
        assertEquals(titles.keys.map { "org.callavia.phoneos.dex.${it}Activity" }.sorted(), declared.sorted())
        for ((name, title) in titles) {
            val activity = open(name)
            // Some load their content (the Earn products) from the exchange first.
            val end = System.currentTimeMillis() + 10_000
            while (!ComposeTree.texts(activity).contains(title) && System.currentTimeMillis() < end) Thread.sleep(20)
            val texts = ComposeTree.texts(activity)
            assertTrue("$name: $texts", texts.contains(title))
            // Only screens that show a "←" text have their back arrow checked.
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
        // The Intent the vault tap started is reused below to build the detail screen, so the
        // detail reads the extras it really received.
        val vaultIntent = shadowOf(human).nextStartedActivity
        assertEquals(VaultDetailActivity::class.java.name, vaultIntent.component!!.className)

        val vault = Robolectric.buildActivity(VaultDetailActivity::class.java, vaultIntent).setup().get()
        assertTrue(ComposeTree.texts(vault).contains("风险等级 2 · 锁定 4 天 · 最大回撤 -6.8%"))
        ComposeTree.click(vault, "跟投")
        val room = shadowOf(vault).nextStartedActivity
        assertEquals(TradingRoomActivity::class.java.name, room.component!!.className)
        assertEquals("xiaocheng", room.getStringExtra("human_id"))
        // The brief is "跟投 " followed by the vault's name as the detail screen shows it.
        assertEquals("跟投 小橙·BTC 网格 v3", room.getStringExtra("brief"))
    }

    /** The guardian center asks its digital human to check the account in the trading room. */
    @Test
    fun guardianCenterAsksItsHumanToCheckTheAccount() {
        val activity = open("GuardianCenter")
        ComposeTree.click(activity, "让守护官帮我检查")
        // Only the target class and the two String extras are checked.
        val room = shadowOf(activity).nextStartedActivity
        assertEquals(TradingRoomActivity::class.java.name, room.component!!.className)
        assertEquals("hecong", room.getStringExtra("human_id"))
        assertEquals("帮我检查一下账户安全", room.getStringExtra("brief"))
    }

    /**
     * The wheel's free spin ends in a prize banner and offers another spin; the lucky-human banner
     * starts the trading room, and the back arrow finishes the screen.
     */
    @Test
    fun luckyWheelSpinsToAPrizeAndItsBannerOpensTheTradingRoom() {
        val activity = Robolectric.buildActivity(LuckyWheelActivity::class.java).setup().get()
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.contains("幸运转盘"))
        assertTrue(texts.contains("免费抽一次"))

        ComposeTree.click(activity, "免费抽一次")
        ComposeTree.settle()
        // Moves the main looper's clock three seconds ahead so delayed work posted by the spin
        // runs; the settle calls on each side let Compose take in the change.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        ComposeTree.settle()
        val after = ComposeTree.texts(activity)
        // The texts go into the message so that a missing prize banner shows what the screen held
        // instead.
        assertTrue(after.toString(), after.any { it.startsWith("🎉 抽中") })
        assertTrue(after.contains("再抽一次"))

        ComposeTree.click(activity, "🍀 数字幸运官在场 · 抽完让 TA 看看你今天手气 ▸")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("org.callavia.phoneos.dex.TradingRoomActivity", next.component!!.className)

        ComposeTree.click(activity, "←")
        assertTrue(activity.isFinishing)
    }

    /**
     * A lesson opens its content when tapped, and "学完了" raises the finished count from 0/5 to 1/5
     * and marks the lesson done.
     */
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

    /**
     * The showcase lists the dex features, and tapping one starts its Activity.
     */
    @Test
    fun showcaseOpensTheDexFeatureTapped() {
        val activity = Robolectric.buildActivity(DexShowcaseActivity::class.java).setup().get()
        assertTrue(ComposeTree.texts(activity).contains("安全守护中心"))
        ComposeTree.click(activity, "每日签到")
        assertEquals("org.callavia.phoneos.dex.DailyCheckinActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
