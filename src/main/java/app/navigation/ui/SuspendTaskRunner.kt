package app.navigation.ui

import android.app.Activity
import android.content.Context
import app.compose.screens.FuturesViewModel
import app.dapp.DAppViewModel
import app.faceverify.FaceVerifier
import app.faceverify.KycUiState
import app.faceverify.KycViewModel
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import animation.AnimatedValue
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.db.entity.DAppHistoryEntity
import kotlin.coroutines.Continuation

/**
 * A merged launch block, picked by [kind]:
 * 0: (Context, KycViewModel, State<KycUiState>), the KYC screen's effect: a pending certify id starts the face check
 *    on the screen's Activity and its outcome goes to the view model.
 * 1: (FuturesViewModel, symbol, mode), MarginModeAction's switch: the contract's margin mode becomes mode.
 * 4: (DAppViewModel, url, name): the opened dApp goes into the visit history (table dapp_history).
 * 25: (State, AnimatedValue), the magnifier's position effect (app.compose.internal.MultiCaseLambda case 3):
 *    each new target the state gives moves the animated offset to it.
 */
class SuspendTaskRunner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Any?, viewModel: Any?, uiState: Any?, completion: Continuation<*>?) :
        this(context, viewModel, uiState, completion, 0)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> verifyPendingFace(first as Context, second as KycViewModel, (third as State<KycUiState>).value)
            1 -> (first as FuturesViewModel).switchMarginMode(second as String, third as String)
            4 -> recordVisit(first as DAppViewModel, second as String, third as String)
            25 -> snapshotFlow { (first as State<*>).value }.collect { (second as AnimatedValue).snapTo(it) }
            else -> throw IllegalArgumentException("SuspendTaskRunner kind $kind")
        }
    }

    private suspend fun recordVisit(viewModel: DAppViewModel, url: String, title: String) {
        viewModel.repository.dao.addHistory(DAppHistoryEntity(url = url, title = title))
    }

    private suspend fun verifyPendingFace(context: Context, viewModel: KycViewModel, state: KycUiState) {
        val certifyId = state.pendingFaceVerify ?: return
        viewModel.onFaceVerifyResult(FaceVerifier.verifyFace(context as Activity, certifyId))
    }
}
