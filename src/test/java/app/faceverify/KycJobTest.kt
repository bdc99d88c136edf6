package app.faceverify

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.exchange.ExchangeTestBed
import exchange.ExchangeRepository
import identity.IdentityTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** Real-name verification through KycViewModel: the form, the face check and the server's verdict. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KycJobTest {
    private val bed = ExchangeTestBed()

    @After
    fun tearDown() = bed.stop()

    private fun viewModel(): KycViewModel {
        val vm = KycViewModel(RuntimeEnvironment.getApplication(), bed.repo as ExchangeRepository)
        bed.await { vm.uiState.value.userInfo != null }
        return vm
    }

    /** The form's submit as KycAction launches it once the fields pass their checks. */
    private fun submitForm(vm: KycViewModel, name: String, idCard: String) {
        val form = vm.uiState.value.copy(realName = name, idCard = idCard, privacyAgreed = true)
        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = IdentityTask(vm, form, null, 13) as suspend CoroutineScope.() -> Unit)
        bed.await { !vm.uiState.value.isSubmitting }
    }

    private fun faceCheck(vm: KycViewModel, camera: Boolean): FaceVerifyOutcome {
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, camera)
        val token = vm.uiState.value.pendingFaceVerify!!
        var outcome: FaceVerifyOutcome? = null
        CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined).launch { outcome = FaceVerifier.verifyFace(activity, token) }
        bed.await { outcome != null }
        return outcome!!
    }

    @Test
    fun nameAndIdThenAPassedFaceCheckVerifyTheAccount() = runBlocking {
        bed.login(0)
        val vm = viewModel()
        assertFalse(vm.uiState.value.userInfo!!.isKycVerified)

        submitForm(vm, "Alice Zhang", "11010519491231002X")
        assertTrue(vm.uiState.value.isCheckingVerify)
        vm.onFaceVerifyResult(faceCheck(vm, camera = true))
        bed.await { !vm.uiState.value.isCheckingVerify }

        val info = vm.uiState.value.userInfo!!
        assertTrue(info.isKycVerified)
        assertEquals("Alice Zhang", info.realName)
        assertNull(vm.uiState.value.errorMsg)
        assertNull(vm.uiState.value.pendingFaceVerify)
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
        assertEquals("0", bed.repo.validateUserInfo().getOrThrow().isVerify)
        // A second result for the same check is ignored: nothing is pending any more.
        vm.onFaceVerifyResult(FaceVerifyOutcome(passed = true))
        assertFalse(bed.repo.validateUserInfo().getOrThrow().isKycVerified)
    }

    @Test
    fun aCertifyIdTheServerDidNotIssueIsRefusedWithTheAppsMessage() = runBlocking {
        bed.login(0)
        val vm = viewModel()
        vm.stateFlow.value = vm.uiState.value.copy(pendingFaceVerify = "cert-forged")
        vm.onFaceVerifyResult(FaceVerifyOutcome(passed = true))
        bed.await { vm.uiState.value.errorMsg != null }
        assertEquals("活体检测未通过, 请重新发起 / KYC verification failed, please retry", vm.uiState.value.errorMsg)
        assertFalse(vm.uiState.value.userInfo!!.isKycVerified)
    }
}
