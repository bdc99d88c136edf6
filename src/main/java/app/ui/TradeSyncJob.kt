/*
 * Packs several coroutine bodies into one class whose eight untyped slots hold captured values.
 * Each public constructor fixes kind and copies its typed arguments into particular slots, and
 * invoke dispatches on kind. Kind 1 cancels a futures order, kind 2 validates and saves a send
 * address, kind 3 reports a fund-password result, kind 0 loads an airdrop balance, and any other
 * kind runs runSize. Every body casts slots back by position, so a constructor's slot order must
 * match the casts in its body.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat2.AirdropBalanceData
import app.exchange.ExchangeRepo
import app.orders.OrderStore
import app.wallet.AddressBookStore
import app.wallet.AddressEntry
import app.wallet.FeeEstimator as AddressValidator
import app.wallet.FeeTier
import app.wallet4.SendAsset
import app.wallet5.AccountUiState
import app.wallet5.WithdrawViewModel
import org.callavia.phoneos.dex.RewardsCenterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import java.util.concurrent.CancellationException

/** Coroutine bodies that share one set of captured values; [kind] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class TradeSyncJob private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
) {
    /**
     * Kind 2 slots hold, in order: validator, asset, address state, validity flag, amount state,
     * address book, fee tier, confirm callback.
     */
    constructor(
        validator: AddressValidator,
        asset: SendAsset,
        addressBook: AddressBookStore,
        feeTier: FeeTier?,
        addressState: MutableState<String>,
        addressValid: MutableState<Boolean>,
        onConfirm: (String, String, FeeTier) -> Unit,
        amountState: MutableState<String>,
    ) : this(2, validator, asset, addressState, addressValid, amountState, addressBook, feeTier, onConfirm)

    /**
     * Leaves first null and takes kind from the caller. runHome and runSize, the bodies reached
     * this way, never read first.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        eighth: Any?,
        kind: Int,
    ) : this(kind, null, second, third, fourth, fifth, sixth, seventh, eighth)

    /**
     * Argument order differs from slot order: the dialog flag goes to third and the order store to
     * fourth, as runCancelOrder reads them.
     */
    constructor(
        repo: ExchangeRepo,
        orderId: String,
        orderStore: OrderStore,
        onCancelled: (String) -> Unit,
        dialogVisible: MutableState<Boolean>,
        setLoading: (Boolean) -> Unit,
        showError: (String) -> Unit,
        fallbackError: String,
    ) : this(1, repo, orderId, dialogVisible, orderStore, onCancelled, setLoading, showError, fallbackError)

    /**
     * The first three slots stay null, because runPasswordResult reads only fourth to eighth.
     */
    constructor(
        uiState: MutableState<AccountUiState>,
        successMessage: String,
        snackbarHostState: SnackbarHostState,
        viewModel: WithdrawViewModel,
        dialogVisible: MutableState<Boolean>,
    ) : this(3, null, null, null, uiState, dialogVisible, successMessage, snackbarHostState, viewModel)

    /**
     * Only runSize receives the scope, which it uses to decide whether a cancellation propagates.
     */
    suspend operator fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> runHome()
        1 -> runCancelOrder()
        2 -> runAddressCheck()
        3 -> runPasswordResult()
        else -> runSize(scope)
    }

    private suspend fun runHome() {
        val activity = second as RewardsCenterActivity
        val loadMut = fourth as MutableState<Double>
        val result =
            runCatching<AirdropBalanceData?> { activity.stateHolder.getAirdropBalance() }
        val data =
            result.getOrNull()
        // A failed call and a null result are treated alike: the flag in third is set and fourth
        // receives -1.0 instead of a balance.
        if (data == null) {
            (third as MutableState<Boolean>).value = true
            loadMut.value = -1.0
        } else {
            loadMut.value = data.balance
            (fifth as MutableState<Any?>).value = data.totalEarned
            (sixth as MutableState<Any?>).value = data.recent
        }
        // The outcome of the follow-up sync is ignored.
        runCatching { activity.stateHolder.sync() }
    }

    private suspend fun runCancelOrder() {
        val orderId = second as String
        val result =
            (first as ExchangeRepo).cancelFuturesOrder(orderId)
        if (result.isSuccess) {
            (fourth as OrderStore).record(orderId)
            (third as MutableState<Boolean>).value = false
            (fifth as (String) -> Unit).invoke(orderId)
        }
        // This check is independent of the success branch, but on a given Result only one of the
        // two runs.
        val error = result.exceptionOrNull()
        if (error != null) {
            (sixth as (Boolean) -> Unit).invoke(false)
            // Example: "Socket closed" matches socket and shows the fallback, while "Insufficient
            // margin" matches no word and is shown trimmed.
            val msg =
                error.message?.trim()
            // Technical error texts are replaced by the fallback message.
            val shown = if (!(msg == null || msg.isBlank() || looksLikeTechnicalError(msg))) {
                msg
            } else {
                eighth as String
            }
            (seventh as (String) -> Unit).invoke(shown)
        }
    }

    private suspend fun runAddressCheck() {
        val validator = first as AddressValidator
        val asset = second as SendAsset
        val addressState = third as State<String>
        // Validation runs on the IO dispatcher. Its result is written to the flag even when false,
        // so an invalid address clears an earlier true value.
        val validation = withContext(Dispatchers.IO) {
            validator.validateAddress(addressState.value, asset.chain)
        }
        (fourth as MutableState<Boolean>).value = validation.ok
        if (validation.ok) {
            val addressBook = sixth as AddressBookStore
            val address = addressState.value
            val network = asset.chainKey
            // Copies the loaded list into a mutable one so an entry can be replaced or appended
            // before the whole list is saved back.
            val entries = ArrayList<AddressEntry>(addressBook.loadEntries(null) as List<AddressEntry>)
            // Address comparison ignores case but the network must match exactly, so one address
            // on two networks gives two entries.
            val index = entries.indexOfFirst {
                it.address.equals(address, ignoreCase = true) && it.network == network
            }
            // Known addresses only get their last-used time refreshed.
            if (index >= 0) {
                entries[index] = entries[index].copy(lastUsedAt = System.currentTimeMillis())
            } else {
                entries.add(AddressEntry(address = address, network = network, lastUsedAt = System.currentTimeMillis()))
            }
            addressBook.saveEntries(entries)
            // Without a fee tier the address is still saved but the callback is skipped. When
            // called, it receives the address, the amount text and the tier.
            val feeTier = seventh as FeeTier?
            if (feeTier != null) {
                (eighth as (String, String, FeeTier) -> Unit)
                    .invoke(addressState.value, (fifth as State<String>).value, feeTier)
            }
        }
    }

    private suspend fun runPasswordResult() {
        // Returns at once when no result is pending.
        val value =
            (fourth as State<AccountUiState>).value.fundPwdResult ?: return
        val successMessage = sixth as String
        val snackbarHostState = seventh as SnackbarHostState
        val viewModel = eighth as WithdrawViewModel
        val dialogVisible = fifth as MutableState<Boolean>
        // A result other than the success marker is shown with a leading "@@" removed, e.g.
        // "@@wrong" shows "wrong". The success marker shows successMessage instead.
        snackbarHostState.showSnackbar(
            if (value != "@@fund_pwd_success") value.removePrefix("@@") else successMessage
        )
        // Only success closes the dialog, so errors leave it open for another attempt.
        if (value == "@@fund_pwd_success") {
            dialogVisible.value = false
        }
        // Clearing the result means the next run stops at the null check above instead of showing
        // the same snackbar again.
        viewModel.mutableState.update { it.copy(fundPwdResult = null) }
    }

    private suspend fun runSize(scope: CoroutineScope) {
        val node = second as z.h0_2
        try {
            z.u1_2.e(
                third as d2.w_2,
                z.x_2(
                    seventh as z.c0_2,
                    kotlin.jvm.internal.z_2(),
                    node.I0,
                    fourth as d3.a_2,
                    eighth as am.a_2,
                    sixth as z.c0_2,
                    fifth as b5.m,
                    null,
                ),
            )
        } catch (e: CancellationException) {
            // If M0 is non-null, z.m.a is offered to it without suspending. The cancellation is
            // rethrown only when the scope is no longer active, and is otherwise swallowed.
            node.M0?.trySend(z.m.a)
            if (!scope.isActive) {
                throw e
            }
        }
    }
}

/**
 * Case-insensitive, and find() accepts a match anywhere. " null " needs surrounding spaces and
 * ^null$ only matches the whole text "null", so "nullable" alone does not match.
 */
private val TECHNICAL_ERROR_WORDS: Pattern =
    Pattern.compile("(?i)http|exception|timeout|timed out|socket|unknownhost|ssl|cleartext| null |^null$|stack")

private fun looksLikeTechnicalError(text: String) =
    TECHNICAL_ERROR_WORDS.matcher(text).find()
