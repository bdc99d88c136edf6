/*
 * Runs FaceVerifier.verifyFace against a Robolectric activity. The outcome is steered through
 * three inputs: the device's reported ABIs, its camera feature and the certify id. setUp reports
 * an arm64 ABI list and builds a new activity before each test. The tests then switch the camera
 * feature and the ABI list to reach the passing outcome and each failure code in turn.
 */
package app.faceverify

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaceVerifierTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Set before every test because the second test overwrites the static field with x86_64
        // and would otherwise leak that into later tests.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun verify(certifyId: String): FaceVerifyOutcome {
        // Unconfined starts verifyFace on the test thread until it first suspends. Idling the main
        // looper then runs the work it posted. getCompleted throws if the deferred has not
        // finished by then.
        val outcome = CoroutineScope(Dispatchers.Unconfined).async { FaceVerifier.verifyFace(activity, certifyId) }
        shadowOf(Looper.getMainLooper()).idle()
        return outcome.getCompleted()
    }

    @Test
    fun faceCheckOnTheFrontCameraPasses() {
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val outcome = verify("cert-1")
        assertTrue(outcome.passed)
        assertEquals(1000, outcome.zimCode)
    }

    @Test
    fun failedChecksAnswerWithTheSdkCodeAndTheAppsMessage() {
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // A blank certify id fails with code 2006 even though the camera is present.
        val blank = verify(" ")
        assertFalse(blank.passed)
        assertEquals("2006", blank.errorCode)
        assertEquals("认证未通过, 请重新发起 / Verification failed", blank.errorMsg)

        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false)
        // With no camera feature the check fails with 1001 before the certify id matters.
        assertEquals("1001", verify("cert-2").errorCode)

        // An x86_64-only device is refused with ABI_NOT_SUPPORTED.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("x86_64"))
        assertEquals("ABI_NOT_SUPPORTED", verify("cert-3").errorCode)
    }
}
