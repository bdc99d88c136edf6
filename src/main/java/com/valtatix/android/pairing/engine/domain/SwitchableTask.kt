/*
 * Bundles one of several deferred UI and wallet actions into a function object with no arguments:
 * a constructor stores five values plus a case number, and invoke casts them back and runs that
 * case. The constructors write their parameters into the fields in different orders, so which
 * field holds what depends on both the constructor used and the case. Most cases launch a
 * coroutine in a scope that is passed in or global and return at once. The others update Compose
 * MutableState directly or open a system activity.
 */
package com.valtatix.android.pairing.engine.domain

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import account.AccountInfo

import callbacks.PairingCallback
import callbacks.PairingCallbackBlock

import app.wallet5.ChainViewModel

import app.chat.model.OpenIMManager

import com.valtatix.android.internal.common.scope
import com.valtatix.android.pairing.model.PairingRpc
import com.valtatix.foundation.network.model.RelayDTO

import app.scope.AppScope

import app.voice.WalletTaskContinuation

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.session.DisconnectRequest
import model.DisconnectRequestId

import app.exchange.ImportRecord

import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity

import app.wallet.SendTransferCoroutine
import app.wallet.WalletFlowCoroutine

import app.network.ConnectionManager
import relay.UnsubscribeCallbackBlock

import results.ResultHandler

import app.security.ui.LockScreens
import app.security.ui.StateHolder

import app.wallet3.importShkdCode

import tokens.SendTokenCoroutine

import app.wallet4.SendCryptoCoroutine

import base.BaseActivity

import app.provider.AppHelpers

import app.wallet4.PortfolioViewModel
import app.wallet4.SendAsset
import wallet.SendNativeAssetCoroutine
import app.wallet4.VoiceMeetingStarter

/**
 * Instances are functions of no arguments, so they can be handed to any code expecting () -> Any?
 * and run later.
 */
class SwitchableTask : () -> Any? {
    /**
     * Selects the branch in invoke; any value outside 0 to 8, negatives included, falls to the
     * final branch, which treats the fields as a chain wallet send.
     */
    val caseIndex: Int
    /**
     * The five argument fields are untyped; each case casts them back, so values that don't match
     * their case fail with a ClassCastException only when invoked, not when constructed.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?

    constructor(arg1: Long?, arg2: String?, arg3: String, arg4: ConnectionManager, arg5: Function1<*, Unit>) {
        // Fixed to the relay unsubscribe case; arg2 goes to fifthArg and arg5 to thirdArg,
        // matching the casts in case 3.
        caseIndex = 3
        firstArg = arg1
        fifthArg = arg2
        secondArg = arg3
        fourthArg = arg4
        thirdArg = arg5
    }

    /**
     * Keeps parameter order, so argN lands in the Nth field, with the MutableState last in
     * fifthArg.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        firstArg = arg1
        secondArg = arg2
        thirdArg = arg3
        fourthArg = arg4
        fifthArg = arg5
    }

    /**
     * Shifted order: the String arg3 goes to fifthArg, and the two MutableState values go to
     * thirdArg and fourthArg.
     */
    constructor(arg2: Any?, arg3: String, arg4: Any?, arg5: MutableState<*>, arg6: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        firstArg = arg2
        fifthArg = arg3
        secondArg = arg4
        thirdArg = arg5
        fourthArg = arg6
    }

    /**
     * The caller chooses the case through arg6; the String arg4 goes to fifthArg and arg5 to
     * fourthArg.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: String, arg5: Any?, arg6: Int) {
        this.caseIndex = arg6
        firstArg = arg1
        secondArg = arg2
        thirdArg = arg3
        fifthArg = arg4
        fourthArg = arg5
    }

    /**
     * Fixed to the asset send case: account string in fifthArg, amount in thirdArg, completion
     * callback in fourthArg.
     */
    constructor(arg1: PortfolioViewModel, arg2: SendAsset, arg3: String, arg4: String, arg5: () -> Unit) {
        this.caseIndex = 4
        firstArg = arg1
        secondArg = arg2
        fifthArg = arg3
        thirdArg = arg4
        fourthArg = arg5
    }

    override operator fun invoke(): Any? {
        when (caseIndex) {
            // Delegates to PairingEngine.a and returns its result, the only case whose return
            // value is not Unit.
            0 -> return PairingEngine.a(firstArg as PairingEngine, secondArg as PairingRpc.PairingPing, thirdArg as Function1<Any, Unit>, fifthArg as String, fourthArg as Function1<Any?, Unit>)
            1 -> {
                val activity = firstArg as BaseActivity
                val startUnlock = secondArg as MutableState<Boolean>
                val unlockHint = thirdArg as MutableState<String?>
                val stateHolder = fourthArg as StateHolder
                val walletLocked = fifthArg as MutableState<Boolean>
                // When the flag is set, the user is sent to the system security settings;
                // otherwise unlocking is delegated to LockScreens.handleWalletLock with the same
                // states.
                if (startUnlock.value) {
                    try {
                        // Any failure to start the activity, such as no matching handler, is
                        // swallowed so the state updates below still run.
                        activity.startActivity(Intent("android.settings.SECURITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (ignored: Throwable) {
                    }
                    // Clearing the flag makes the next invoke take the handleWalletLock path, and
                    // a fixed hint text is shown meanwhile.
                    startUnlock.value = false
                    unlockHint.value = "开启锁屏后返回，点「解锁」重试"
                } else {
                    LockScreens.handleWalletLock(activity, stateHolder, walletLocked, unlockHint, startUnlock)
                }
            }
            2 -> {
                val onFailure = firstArg as () -> Any?
                val payload = secondArg as ArrayList<Any?>
                val onSuccess = thirdArg as PairingCallback
                val castedRequestId = fifthArg as String
                val onError = fourthArg as ResultHandler
                // firstArg runs synchronously before the callback block is launched on the global
                // scope, so its effects happen first.
                onFailure.invoke()
                scope.launch { PairingCallbackBlock(payload, onSuccess, castedRequestId, onError) }
            }
            3 -> {
                val n = firstArg as Long?
                val castedToTopic = fifthArg as String
                val castedTopic = secondArg as String
                val connectionManager = fourthArg as ConnectionManager
                val onSuccess = thirdArg as Function1<Any?, Unit>
                // Uses the supplied id or, when firstArg is null, a time-based id from AppHelpers;
                // fifthArg and secondArg fill the two params.
                val request = RelayDTO.Unsubscribe.Request(
                    n ?: AppHelpers.generateTimeBasedId(),
                    params = RelayDTO.Unsubscribe.Request.Params(DisconnectRequest(castedToTopic), DisconnectRequestId(castedTopic))
                )
                // launch returns at once, so the unsubscribe request below is sent without waiting
                // for this block, which receives the request's a value and onSuccess.
                AppScope.scope.launch { UnsubscribeCallbackBlock(4, request.a, null, onSuccess, connectionManager) }
                connectionManager.relayService.unsubscribeRequest(request)
            }
            4 -> {
                val vm = firstArg as PortfolioViewModel
                val outgoingAsset = secondArg as SendAsset
                val castedAccount = fifthArg as String
                val castedAmount = thirdArg as String
                val callback = fourthArg as () -> Unit
                // ordinal of the asset's chain enum constant
                val chainOrdinal = outgoingAsset.chain.ordinal

                // Native assets are routed by ordinal: 5 and 8 run SendCryptoCoroutine with modes
                // 0 and 1, 9 runs SendNativeAssetCoroutine, and the rest map to a chain id string
                // for vm.sendTransaction.
                when {
                    outgoingAsset.isNative -> when (chainOrdinal) {
                        5 -> vm.viewModelScope.launch { SendCryptoCoroutine(vm, castedAmount, castedAccount, callback, 0).invoke() }
                        8 -> vm.viewModelScope.launch { SendCryptoCoroutine(vm, castedAmount, castedAccount, callback, 1).invoke() }
                        9 -> vm.viewModelScope.launch { SendNativeAssetCoroutine(vm, castedAmount, castedAccount, callback) }
                        else -> {
                            // Native assets on ordinals outside 0–10 match nothing here, so no send
                            // starts and callback is not invoked.
                            val chainId = when (chainOrdinal) {
                                // Example: ordinal 2 gives "ethereum", so
                                // vm.sendTransaction(account, amount, "ethereum", callback) runs.
                                0 -> "mainnet"
                                1 -> "rydberg"
                                2 -> "ethereum"
                                3 -> "bsc"
                                4 -> "polygon"
                                6 -> "arbitrum"
                                7 -> "optimism"
                                10 -> "base"
                                else -> null
                            }
                            if (chainId != null) {
                                vm.sendTransaction(castedAccount, castedAmount, chainId, callback)
                            }
                        }
                    }
                    else -> {
                        // Tokens with no contract address start nothing and never call callback.
                        val contract = outgoingAsset.contractAddress
                        if (contract != null) {
                            when (chainOrdinal) {
                                // Ordinals 5 and 9 start no token send and leave callback
                                // uncalled.
                                5, 9 -> {
                                }
                                // Ordinal 8 uses SendTransferCoroutine with the asset's decimals;
                                // all other ordinals use SendTokenCoroutine, which also receives
                                // the asset's chainKey.
                                8 -> {
                                    val decimals = outgoingAsset.decimals
                                    vm.viewModelScope.launch {
                                        SendTransferCoroutine(vm, castedAmount, decimals, contract, castedAccount, callback)
                                    }
                                }
                                else -> {
                                    val decimals = outgoingAsset.decimals
                                    val chainKey = outgoingAsset.chainKey
                                    vm.viewModelScope.launch {
                                        SendTokenCoroutine(vm, chainKey, castedAmount, decimals, castedAccount, contract, callback)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                val coroutineScope = firstArg as CoroutineScope
                val meetingId = fifthArg as String
                val context = secondArg as Context
                val joining = thirdArg as MutableState<Any?>
                val meetingError = fourthArg as MutableState<Any?>
                // Launches VoiceMeetingStarter in the given scope with mode 0, passing along the
                // joining and meetingError states.
                coroutineScope.launch(block = VoiceMeetingStarter(0, context, meetingId, joining, meetingError))
            }
            6 -> {
                val source = firstArg as AccountInfo
                val currentAccount = secondArg as MutableState<AccountInfo?>
                val nicknameState = thirdArg as MutableState<String>
                val avatarState = fourthArg as MutableState<String>
                val userIdState = fifthArg as MutableState<String>
                // The account is always replaced, but each profile field is filled only when
                // blank: a nickname of "  " is overwritten, "abc" is kept.
                currentAccount.value = source
                if (nicknameState.value.isBlank()) {
                    nicknameState.value = source.nickname
                }
                if (avatarState.value.isBlank()) {
                    avatarState.value = source.avatarUrl
                }
                if (userIdState.value.isBlank()) {
                    userIdState.value = source.userId
                }
            }
            7 -> {
                val coroutineScope = firstArg as CoroutineScope
                val openIMManager = secondArg as OpenIMManager
                val selectedConversation = thirdArg as io.openim.android.sdk.models.ConversationInfo?
                val enterpriseLoading = fourthArg as MutableState<Boolean>
                val pendingSelection = fifthArg as MutableState<io.openim.android.sdk.models.ConversationInfo?>
                // The pending selection is cleared right after launching, without waiting for the
                // launched block to finish.
                coroutineScope.launch(block = WalletTaskContinuation(openIMManager, selectedConversation, enterpriseLoading, null, 7))
                pendingSelection.value = null
            }
            8 -> {
                val coroutineScope = firstArg as CoroutineScope
                val exchangeOrderState = secondArg as androidx.compose.runtime.State<ImportRecord?>
                val importInProgress = thirdArg as MutableState<Boolean>
                val self = fourthArg as ShkdImportConfirmActivity
                val walletError = fifthArg as MutableState<Boolean>
                val mapResults = ShkdImportConfirmActivity.DEFAULT_MODE
                val exchangeOrder = exchangeOrderState.value
                // With no record nothing happens; otherwise importInProgress is set true before
                // launch, so the flag is already up when importShkdCode starts.
                if (exchangeOrder != null) {
                    importInProgress.value = true
                    coroutineScope.launch { importShkdCode(self, exchangeOrder, importInProgress, walletError) }
                }
            }
            else -> {
                val vm = firstArg as ChainViewModel
                val chainKey = fifthArg as String
                val amountState = secondArg as androidx.compose.runtime.State<String>
                val addressState = thirdArg as androidx.compose.runtime.State<String>
                val priceState = fourthArg as androidx.compose.runtime.State<String>
                // State values are read once here, so the launched flow works on a snapshot rather
                // than on later edits.
                val amount = amountState.value
                val recipient = addressState.value
                // Unparseable price text falls back to 0.0: "1.5" gives 1.5, while "" or "abc"
                // give 0.0; amount and recipient stay raw strings.
                val tokenPrice = priceState.value.toDoubleOrNull() ?: 0.0
                vm.viewModelScope.launch { WalletFlowCoroutine(vm, chainKey, tokenPrice, amount, recipient) }
            }
        }
        // Reached by every case except 0.
        return Unit
    }
}
