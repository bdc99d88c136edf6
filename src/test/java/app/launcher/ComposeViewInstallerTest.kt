/*
 * Checks that ComposeViewInstaller.setComposeContent on a BaseActivity adds a ComposeView as the
 * only child of android.R.id.content. It also checks that a second call keeps that same view and
 * swaps only what it shows.
 */
package app.launcher

import android.app.Application
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import base.BaseActivity
import compose.ComposableLambda
import composestub.ComposeTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How every dex screen installs its content: setComposeContent shows it as the Activity's content
 * view, and a second call replaces it inside the same ComposeView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeViewInstallerTest {
    /**
     * Wraps a single Text in a ComposableLambda so it can be passed to setComposeContent as screen
     * content.
     */
    private fun content(text: String) = ComposableLambda(true, 1, { _: Composer, _: Int -> Text(text) })

    @Test
    fun contentIsShownAndASecondCallReplacesItInTheSameView() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        ComposeViewInstaller.setComposeContent(activity, content("Academy"))
        // Settling runs the pending composition, so the texts read next reflect the content just
        // set.
        ComposeTree.settle()
        assertTrue(ComposeTree.texts(activity).contains("Academy"))
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val view = root.getChildAt(0)
        assertTrue(view is ComposeView)

        ComposeViewInstaller.setComposeContent(activity, content("Lucky wheel"))
        ComposeTree.settle()
        assertEquals(1, root.childCount)
        // assertSame proves the first view is reused, and a child count of one proves no second
        // view was added beside it.
        assertSame(view, root.getChildAt(0))
        assertTrue(ComposeTree.texts(activity).contains("Lucky wheel"))
        // The old text must be gone, so the new content replaced it rather than being added to it.
        assertFalse(ComposeTree.texts(activity).contains("Academy"))
    }
}
