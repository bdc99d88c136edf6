// SuspendLambda is internal to the Kotlin runtime; this class extends it directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.wallet4

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.viewModelScope
import app.wallet.AssetDetailUiState
import app.wallet.BalanceViewModel
import app.wallet.WalletFlowCoroutine
import app.chat.model.OpenIMManager
import io.openim.android.sdk.models.ConversationInfo
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.wallet.binding.LoadingFlows
import org.callavia.phoneos.exchange.model.UserInfo
import outline.ComposableFieldHelper
import app.holder.CloseUtils
import app.core.StringUtils
import app.wallet5.AccountScreens
import app.wallet5.AccountUiState
import app.wallet5.AccountViewModel2
import app.wallet5.ActivityRecreateAction
import app.wallet5.AssetLoadTask
import app.wallet5.AssetViewModel
import app.wallet5.CoinConfigLoader
import app.wallet5.CoinViewModel
import app.wallet5.FiatTransferViewModel
import app.wallet5.LoginState
import app.wallet5.WithdrawDataCoroutine
import app.wallet5.WithdrawViewModel
import app.wallet5.WithdrawViewModel2

/**
 * Runs one of twelve suspend-free actions, picked by caseId, on the untyped argA and argB. Cases 0
 * to 10 are listed explicitly, and any other caseId falls to the WithdrawViewModel2 branch. Most
 * cases return Unit; case 1 returns a File and case 2 returns a Pair.
 */
class MultiActionCoroutine(
    var argA: Any?,
    val argB: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Only caseId 3 replaces argA with the passed value, which invoke supplies as the scope; every
     * other case keeps the original argA.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return MultiActionCoroutine(
            if (caseId == 3) value else argA,
            argB,
            completion as Continuation<Any?>,
            caseId
        ) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each call runs on a fresh instance from create, so the original object's argA is never
        // overwritten by invoke.
        return (create(scope, completion) as MultiActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure result is rethrown here before any case runs.
        result.getOrThrow()
        when (caseId) {
            0 -> {
                val k = argA as BalanceViewModel
                val symbol = argB as String
                val state = k.mutableState
                // Work happens only if either the remembered symbol or the state's symbol differs.
                // For example, with lastSymbol "BTC" and a request for "ETH", the state is updated
                // and a load is launched; if both already hold "ETH", nothing happens.
                if (k.lastSymbol != symbol || (state.value as AssetDetailUiState).symbol != symbol) {
                    k.lastSymbol = symbol
                    while (true) {
                        val old = state.value
                        val new2 = (old as AssetDetailUiState).copy(symbol = symbol)
                        // compareAndSet fails if another writer changed the state after it was
                        // read, so the loop rereads and retries and no concurrent update is lost.
                        if (state.compareAndSet(old, new2)) break
                    }
                    k.viewModelScope.launch(block = WalletFlowCoroutine(k, symbol, null))
                }
                return Unit
            }

            1 -> {
                val cameraDir = ((argA as Context).cacheDir)
                val filename = ComposableFieldHelper.createTempFileName(System.currentTimeMillis(), "cam_", ".jpg")
                val file = File(cameraDir, filename)
                val stream = FileOutputStream(file)
                // use closes the stream even if compress throws; the JPEG is written at quality 90
                // into the cache directory, and the file is returned.
                stream.use { (argB as Bitmap).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                return file
            }

            2 -> {
                // These defaults survive if the query returns null, finds no row, lacks a column
                // or holds a null name.
                var mediaDisplayName = StringUtils.createFileName(System.currentTimeMillis(), "file_")
                var size = 0L
                (argA as Context).contentResolver
                    .query(argB as Uri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                            // getColumnIndex returns -1 for a missing column, so each read is
                            // guarded by a non-negative index.
                            if (nameIndex >= 0) {
                                val resultValue: String? = cursor.getString(nameIndex)
                                if (resultValue != null) {
                                    mediaDisplayName = resultValue
                                }
                            }
                            if (sizeIndex >= 0) {
                                size = cursor.getLong(sizeIndex)
                            }
                        }
                    }
                return Pair(mediaDisplayName, size)
            }

            3 -> {
                val context = argB as Context
                // Any exception from clearing the cache is swallowed, and the block still returns
                // Unit.
                runCatching { CloseUtils.clearCache(context) }
                return Unit
            }

            4 -> {
                val target = argB as ConversationInfo
                val cid = target.conversationID
                // The scope is built from this coroutine's own context, and the launch is not
                // awaited, so Unit returns before the conversation is marked read.
                CoroutineScope(context).launch { OpenIMManager.markConversationRead(cid) }
                return Unit
            }

            5 -> {
                val scrollState = argA as AccountViewModel2
                val state = argB as z0.v0_2<*>
                val stateValue = state.value as Boolean
                // loadMore(false) is called only while the state holds true.
                if (stateValue) {
                    scrollState.loadMore(false)
                }
                return Unit
            }

            6 -> {
                val v = argA as AssetViewModel
                val resId = argB as String
                v.viewModelScope.launch(block = AssetLoadTask(v, resId, null, 0))
                return Unit
            }

            7 -> {
                val query = (argB as String?)
                val target = (argA as CoinViewModel).mutableState
                // A null query leaves selectedCoin unchanged, but the refresh and both loads below
                // still run.
                query?.let { target.update { r -> r.copy(selectedCoin = it) } }
                val currentQuery = (argA as CoinViewModel)
                currentQuery.apply { refresh() }
                val v = (argA as CoinViewModel)
                // The loaders with modes 1 and 2 are launched one after another without waiting,
                // so they may finish in either order.
                v.viewModelScope.launch(block = CoinConfigLoader(v, null, 1))
                val retry = (argA as CoinViewModel)
                retry.viewModelScope.launch(block = CoinConfigLoader(retry, null, 2))
                return Unit
            }

            8 -> {
                val selected = argA as z0.v0_2<*>
                @Suppress("UNCHECKED_CAST")
                val loading = argB as z0.v0_2<Boolean>
                // When the flag is true, the loading state is set through AccountScreens and the
                // shared mutableLoading flag is cleared.
                if (selected.value as Boolean) {
                    AccountScreens.setBooleanValue(loading, true)
                    LoadingFlows.mutableLoading.value = false
                }
                return Unit
            }

            9 -> {
                val target = argA as WithdrawViewModel
                val refresh = argB as ActivityRecreateAction
                val state3 = target.mutableState
                try {
                    // Only Exception subclasses are caught; any other throwable still passes
                    // through the finally block before it propagates.
                    target.coinCatalog.clearAuth()
                } catch (e: Exception) {
                    // A failed logout still clears the local session below
                } finally {
                    // The session reset always runs, leaving userId 0, NotLoggedIn and isLoggedIn
                    // false, and refresh is invoked only after that state is stored.
                    while (true) {
                        val old = state3.value
                        val new2 = (old as AccountUiState).copy(
                            userInfo = UserInfo(userId = 0L),
                            authBadge = LoginState.NotLoggedIn,
                            isLoggedIn = false
                        )
                        if (state3.compareAndSet(old, new2)) break
                    }
                    refresh.invoke()
                }
                return Unit
            }

            10 -> {
                val token = argA as FiatTransferViewModel
                val symbol = argB as String
                token.selectCoin(symbol)
                return Unit
            }

            else -> {
                val vm = argA as WithdrawViewModel2
                val symbol = argB as String?
                if (symbol != null) {
                    vm.mutableState.update { r -> r.copy(selectedCoin = symbol) }
                }
                val vm2 = argA as WithdrawViewModel2
                // Modes 0 and 1 are started back to back on the view model's scope, and neither
                // waits for the other.
                vm2.viewModelScope.launch(block = WithdrawDataCoroutine(vm2, null, 0))
                val vm3 = argA as WithdrawViewModel2
                vm3.viewModelScope.launch(block = WithdrawDataCoroutine(vm3, null, 1))
                return Unit
            }
        }
    }

    /**
     * Builds the cache-clearing case (3) with the context in argB and argA left null until create
     * fills it.
     */
    constructor(context: Context, completion: Continuation<Any?>?) : this(
        null, context, completion, 3
    )
}
