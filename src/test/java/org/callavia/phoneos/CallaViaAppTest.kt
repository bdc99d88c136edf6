/*
 * Tests the application's start under Start.Rule: the notification channels it registers and how
 * it handles a crash report. The crash test calls the default uncaught-exception handler directly,
 * so no thread dies. It then restarts through the Start driver and checks that the pending report
 * is archived on disk and reaches the exchange server.
 */
package org.callavia.phoneos

import android.app.NotificationManager
import app.holder.CloseUtils
import com.probe.phone.R
import java.io.File
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.Start
import org.robolectric.RuntimeEnvironment
import stubserver.exchange.ExchangeAppFiles
import stubserver.exchange.ExchangeServer

/** The application's own start: its notification channels and the crash report of the last run. */
@RunWith(Start.Runner::class) // the device keystore stand-in is in place before the app starts
class CallaViaAppTest {
    @get:Rule val start = Start.Rule()

    @Test
    fun theStartCreatesTheFourNotificationChannelsWithTheirNames() {
        val app = RuntimeEnvironment.getApplication() as CallaViaApp
        // Keyed by channel id so that each channel can be looked up by its CallaViaApp constant.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associateBy { it.id }
        assertEquals(4, channels.size)
        assertEquals(app.getString(R.string.notif_channel_node_name), channels.getValue(CallaViaApp.CHANNEL_NODE_SERVICE).name)
        assertEquals("Transactions", channels.getValue(CallaViaApp.CHANNEL_TRANSACTIONS).name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.getValue(CallaViaApp.CHANNEL_TRANSACTIONS).importance)
        assertEquals("Rewards", channels.getValue(CallaViaApp.CHANNEL_REWARDS).name)
        assertEquals("Agent tasks", channels.getValue(CallaViaApp.CHANNEL_AGENT_TASKS).name)
    }

    /** Through the start's lines: a crash writes its report, and the next start (`restart`) archives and submits it. */
    @Test
    fun aCrashIsWrittenThenArchivedAndSubmittedOnTheNextStart() {
        val driver = Start().apply { run("open MainActivity") }
        val crashLogs = File(RuntimeEnvironment.getApplication().filesDir, "crash_logs")
        CloseUtils.defaultHandler = null
        // Calling the installed default handler directly runs the app's crash path on the test
        // thread, which writes pending_crash.json.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertTrue(File(crashLogs, "pending_crash.json").exists())

        driver.run("restart")

        assertFalse(File(crashLogs, "pending_crash.json").exists())
        // The restart turns the pending file into exactly one file with the crash_ prefix, holding
        // the exception text.
        val archived = crashLogs.listFiles()!!.filter { it.name.startsWith("crash_") }
        assertEquals(1, archived.size)
        assertTrue(archived[0].readText().contains("java.lang.IllegalStateException: boom"))
        val reports = ExchangeAppFiles.of(start.server<ExchangeServer>())
        // The report may reach the server after the restart returns, so this polls for up to 10
        // seconds before asserting.
        val end = System.currentTimeMillis() + 10_000
        while (reports.crashReports().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // single() also fails if the report was submitted more than once.
        assertEquals("java.lang.IllegalStateException: boom", reports.crashReports().single().get("reason").asString)
    }
}
