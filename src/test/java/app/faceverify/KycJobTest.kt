/*
 * Walks KycViewModel through real-name verification against the local exchange. A wallet signs in,
 * the view model loads until user info arrives, the form is filled and submitted, and a
 * FaceVerifier outcome is handed back to the view model. The view model's coroutines and
 * verifyFace post work to the main looper, so every wait goes through bed.await, which idles that
 * looper. validateUserInfo reads the server's record, which the tests compare against the UI
 * state.
 */
package app.faceverify

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import app.exchange.ExchangeTestBed
import exchange.ExchangeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Real-name verification through KycViewModel: a failed face check, the form checked before anything is sent (the passed path: ExchangeAccountJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycJobTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    private fun viewModel(): KycViewModel {
        // The bed exposes its repository as ExchangeRepo, so it is cast to the ExchangeRepository
        // that the view model takes. The wait lets each test start only after the initial user
        // info has loaded.
        val vm = KycViewModel(RuntimeEnvironment.getApplication(), bed.repo as ExchangeRepository)
        bed.await { vm.uiState.value.userInfo != null }
        return vm
    }

    /** The form as the KYC screen fills it: the two fields, the privacy switch, then submit. */
    private fun submitForm(vm: KycViewModel, name: String, idCard: String) {
        vm.setRealName(name)
        vm.setIdCard(idCard)
        // This invocation stands for the privacy switch. Without it, submit stops at the agreement
        // message, as the second test shows.
        app.callbacks.ViewModelCallback(6, vm).invoke(true)
        vm.submit()
        // Waits until submitting has ended with either a certify id pending for the face check or
        // an error message.
        bed.await { !vm.uiState.value.isSubmitting && (vm.uiState.value.pendingFaceVerify != null || vm.uiState.value.errorMsg != null) }
    }

    private fun faceCheck(vm: KycViewModel, camera: Boolean): FaceVerifyOutcome {
        // The ABI list is set to arm64 so that the outcome depends only on the camera flag. With
        // camera = false the check fails with 1001.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, camera)
        val token = vm.uiState.value.pendingFaceVerify!!
        var outcome: FaceVerifyOutcome? = null
        // The result is stored from inside the coroutine and polled through bed.await, because
        // verifyFace completes only after the main looper runs.
        CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { outcome = FaceVerifier.verifyFace(activity, token) }
        bed.await { outcome != null }
        return outcome!!
    }

    @Test
    fun aFailedFaceCheckLeavesTheAccountUnverified() = runBlocking {
        bed.login(0)
        val vm = viewModel()
        submitForm(vm, "Alice Zhang", "11010519491231002X")
        val outcome = faceCheck(vm, camera = false)
        vm.onFaceVerifyResult(outcome)

        assertFalse(vm.uiState.value.isCheckingVerify)
        assertEquals(outcome.errorMsg, vm.uiState.value.errorMsg)
        // The server still reports isVerify as "0", so the failed check changed nothing there.
        assertEquals("0", bed.repo.validateUserInfo().getOrThrow().isVerify)
        // A second result for the same check is ignored: nothing is pending any more.
        vm.onFaceVerifyResult(FaceVerifyOutcome(passed = true))
        // The passing outcome sent after the failure did not mark the account verified on the
        // server.
        assertFalse(bed.repo.validateUserInfo().getOrThrow().isKycVerified)
    }

    @Test
    fun theFormIsCheckedBeforeAnythingIsSent() = runBlocking {
        bed.login(0)
        val vm = viewModel()
        vm.setRealName(" Alice Zhang ")
        vm.setIdCard(" 11010519491231002x ")
        vm.submit()
        // The agreement check comes first: even with both fields filled, submit is refused until
        // the switch is on.
        assertEquals("请先同意《隐私协议》和《人脸信息处理告知书》", vm.uiState.value.errorMsg)
        app.callbacks.ViewModelCallback(6, vm).invoke(true)
        // A 16-character id fails the format check. pendingFaceVerify stays null, so no certify id
        // was requested.
        vm.setIdCard("1101051949123100")
        vm.submit()
        assertEquals("身份证号格式不正确 / Invalid ID card number", vm.uiState.value.errorMsg)
        assertNull(vm.uiState.value.pendingFaceVerify)
        // The input is trimmed, and the check character is uppercased.
        vm.setIdCard(" 11010519491231002x ")
        assertEquals("Alice Zhang", vm.uiState.value.realName)
        assertEquals("11010519491231002X", vm.uiState.value.idCard)
    }

    @Test
    fun aCertifyIdTheServerDidNotIssueIsRefusedWithTheAppsMessage() = runBlocking {
        bed.login(0)
        val vm = viewModel()
        // Puts a certify id straight into the state without submitting. The server never issued
        // it, so even a passing outcome must be refused.
        vm.stateFlow.value = vm.uiState.value.copy(pendingFaceVerify = "cert-forged")
        vm.onFaceVerifyResult(FaceVerifyOutcome(passed = true))
        bed.await { vm.uiState.value.errorMsg != null }
        assertEquals("活体检测未通过, 请重新发起 / KYC verification failed, please retry", vm.uiState.value.errorMsg)
        assertFalse(vm.uiState.value.userInfo!!.isKycVerified)
    }
}
