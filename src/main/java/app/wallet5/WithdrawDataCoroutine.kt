/*
 * Loads the withdraw page's data into WithdrawViewModel2's state through its repository.
 * WithdrawDataCoroutine picks one of three loads by kind: balance and history, the withdrawable
 * coins, or the selected coin's address book.
 */
package app.wallet5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun WithdrawViewModel2.refreshAssetsAndHistory() {
    // isLoading is set back to false by whichever of the two checks on the assets result below
    // applies.
    mutableState.update { it.copy(isLoading = true) }
    val assets = repository.fetchUserAssets()
    // The selected coin is matched ignoring case, and when no asset matches, the balance shows
    // 0.0.
    if (assets.isSuccess) { val selectedCoin = mutableState.value.selectedCoin; val asset = assets.getOrThrow().firstOrNull { it.coinName.equals(selectedCoin, true) }; mutableState.update { it.copy(availableBalance = asset?.available ?: 0.0, isLoading = false) } }
    if (assets.exceptionOrNull() != null) mutableState.update { it.copy(isLoading = false) }
    // History is fetched whatever the assets result was, and a failed fetch leaves the previous
    // list in place.
    val r = repository.fetchWithdrawals(1); if (r.isSuccess) mutableState.update { it.copy(history = r.getOrThrow()) }
}

internal suspend fun WithdrawViewModel2.loadWithdrawCoins() {
    val r = repository.getWithdrawCoins()
    // selectCoin runs only after the new coin list is stored in state.
    if (r.isSuccess) { mutableState.update { it.copy(withdrawCoins = r.getOrThrow()) }; selectCoin(mutableState.value.selectedCoin) }
    // On failure, the chain options are emptied and withdrawing is left enabled.
    if (r.exceptionOrNull() != null) mutableState.update { it.copy(chainOptions = emptyList(), withdrawDisabled = false) }
}

internal suspend fun WithdrawViewModel2.loadAddressBook() {
    val r = repository.getWithdrawAddressBook(mutableState.value.selectedCoin, 1)
    mutableState.update { it.copy(addressBook = r, addressBookLoading = false) }
}

/**
 * The withdraw page's loads on [vm] as a launched block: kind 0 the balance and history
 * (refreshAssetsAndHistory), 1 the withdrawable coins (loadWithdrawCoins), any other the address
 * book (loadAddressBook). completion is the lowered form's slot; it is unused.
 */
class WithdrawDataCoroutine(
    private val vm: WithdrawViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> vm.refreshAssetsAndHistory()
        1 -> vm.loadWithdrawCoins()
        else -> vm.loadAddressBook()
    }
}
