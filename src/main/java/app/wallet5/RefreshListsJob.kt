package app.wallet5

import kotlinx.coroutines.flow.update

// Loads the history list selected by [variant] and stores it in the state when the call succeeds.
class RefreshListsJob(private val owner: ListViewModel, private val variant: Int) {
    suspend fun refresh() {
        // Variant 0 loads deposits and 1 loads withdrawals. Any other value loads the extracts
        // page.
        when (variant) {
            0 -> {
                // On failure the call returns without touching state, so the previous list and its
                // error stay as they were.
                val deposits = owner.repository.fetchDeposits(1).getOrElse { return }
                owner.mutableState.update { s -> s.copy(deposits = deposits) }
            }
            1 -> {
                val withdrawals = owner.repository.fetchWithdrawals(1).getOrElse { return }
                owner.mutableState.update { s -> s.copy(withdrawals = withdrawals) }
            }
            else -> {
                val shkdExtracts = owner.repository.fetchPage(1, 20).getOrElse { return }
                owner.mutableState.update { s -> s.copy(shkdExtracts = shkdExtracts) }
            }
        }
    }
}
