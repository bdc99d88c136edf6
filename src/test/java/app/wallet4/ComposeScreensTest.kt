/*
 * Renders composables into a Robolectric ComponentActivity and reads them back through
 * ComposeTree. print and texts show the displayed text, and click finds a node by its text or icon
 * name and runs its handler. The first test checks that ChatHeader shows its title and member
 * count, passes the group id and back presses to its callbacks, and recomposes when its
 * member-count state changes. The second builds hand-lowered content inside CallaViaTheme and
 * checks that a click replaces remembered text.
 */
package app.wallet4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import app.presets.CallaViaTheme
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** App screens on the Compose stand-in: one written as source-level composables, one in lowered form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeScreensTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun chatHeaderShowsTheGroupAndAnswersItsButtons() {
        val members = mutableIntStateOf(5)
        var action: String? = null
        var back = 0
        activity.setContent {
            ChatHeader({ back++ }, 3, "group-42", { action = it }, "Traders", false, members).Content()
        }
        val shown = ComposeTree.print(activity)
        assertTrue(shown, shown.contains("\"Traders\"") && shown.contains("\"5 成员\""))

        // The info icon must hand the group id to the action callback.
        ComposeTree.click(activity, "Filled.Info")
        assertEquals("group-42", action)
        ComposeTree.click(activity, "Filled.ArrowBack")
        assertEquals(1, back)

        members.intValue = 12
        assertTrue(ComposeTree.texts(activity).contains("12 成员"))
    }

    @Test
    fun loweredThemeShowsAnnouncementAndRecomposesOnClick() {
        // Lowered content: a button (lowered Material call) around the app's lowered AnnouncementText,
        // whose text is remembered state that the click changes.
        val content = h1.h_2(true, 7, object : Function2<Any?, Any?, Any?> {
            override fun invoke(c: Any?, changed: Any?): Any? {
                val composer = c as z0.n_2
                var state = composer.M()
                if (state === z0.k_2.a) { state = z0.b_2.m("Maintenance at 02:00"); composer.j0(state) }
                val text = state as z0.v0_2<Any?>
                val row = h1.n_2.d(11, object : Function2<Any?, Any?, Any?> {
                    // The row reads text.value each time it is invoked, so it shows whatever the
                    // click last set.
                    override fun invoke(c2: Any?, f: Any?): Any? = AnnouncementText(Icons.Filled.Info, text.value as String, 0).invoke(c2, 0)
                }, composer)
                v0.i4_2.b({ text.value = "Maintenance done" }, null, true, null, null, null, null, null, row, composer, 0, 0)
                return Unit
            }
        })
        activity.setContent { CallaViaTheme.ApplyCallaViaTheme(false, content, currentComposer as z0.n_2, 0) }
        assertTrue(ComposeTree.texts(activity).contains("Maintenance at 02:00"))

        ComposeTree.click(activity, "Maintenance at 02:00")
        val texts = ComposeTree.texts(activity)
        // The old text must be gone, which shows that it was replaced, not added beside the new
        // one.
        assertTrue(texts.toString(), texts.contains("Maintenance done") && !texts.contains("Maintenance at 02:00"))
    }
}
