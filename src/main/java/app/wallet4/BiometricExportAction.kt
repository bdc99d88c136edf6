/*
 * Puts two different click handlers behind one no-argument function, and the public constructor
 * used sets the mode. The constructor that takes an OpenIMManager gives mode 0, and the one that
 * takes a p4.x_2 and a v0.u5_2 gives mode 1. Both store into the same untyped wallet and request
 * fields, and invoke casts these back to the types of its mode. Mode 0 sets deleting to true and
 * launches ChatSendCoroutine in scope; mode 1 sets deleting to false and passes its values to
 * AccountScreens.handleBiometricExport.
 */
package app.wallet4

import android.content.Context

import com.probe.phone.R

import app.wallet5.AccountScreens
import app.wallet5.BooleanStateSetter
import app.wallet.ChatSendCoroutine
import app.chat.model.OpenIMManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This constructor is private so that mode always agrees with what wallet and request hold, and
 * the casts in invoke rely on that pairing.
 */
class BiometricExportAction private constructor(
    private val mode: Int,
    private val context: Context,
    private val deleting: z0.v0_2<Boolean>,
    private val resultState: z0.v0_2<Any?>,
    private val wallet: Any,
    private val scope: CoroutineScope,
    private val address: String,
    private val errorState: z0.v0_2<Any?>,
    private val request: Any
) : () -> Unit {

    constructor(
        context: Context,
        deleting: z0.v0_2<Boolean>,
        resultState: z0.v0_2<Any?>,
        wallet: p4.x_2,
        scope: CoroutineScope,
        request: v0.u5_2,
        address: String,
        errorState: z0.v0_2<Any?>
    ) : this(1, context, deleting, resultState, wallet, scope, address, errorState, request)

    constructor(
        scope: CoroutineScope,
        deleting: z0.v0_2<Boolean>,
        context: Context,
        wallet: OpenIMManager,
        address: String,
        resultState: z0.v0_2<Any?>,
        request: String,
        errorState: z0.v0_2<Any?>
    ) : this(0, context, deleting, resultState, wallet, scope, address, errorState, request)

    override fun invoke() {
        when (mode) {
            0 -> {
                val openIMManager = wallet as OpenIMManager
                val title = request as String
                // deleting is set before launch, so it is already true when the launched coroutine
                // first runs.
                deleting.value = true
                scope.launch(
                    block = ChatSendCoroutine(
                        context, openIMManager, address, deleting, resultState,
                        title, errorState
                    )
                )
            }

            else -> {
                val hostActivity = wallet as p4.x_2
                val promptContext = request as v0.u5_2
                deleting.value = false
                val subtitle = context.getString(R.string.biometric_export_subtitle_delete)
                val onError = BooleanStateSetter(resultState, 18)
                AccountScreens.handleBiometricExport(
                    hostActivity, scope, promptContext, address, errorState,
                    subtitle, onError
                )
            }
        }
    }
}
