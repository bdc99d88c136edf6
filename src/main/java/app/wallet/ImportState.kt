package app.wallet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Which wallet the portfolio shows: the active account (IDENTITY) or a pinned wallet index with
 * the key of its chosen chain (IMPORTED).
 */
class ImportState {
    @JvmField
    val step = MutableStateFlow(AddressSource.IDENTITY)

    @JvmField
    val progress = MutableStateFlow<Int?>(null)

    @JvmField
    val error = MutableStateFlow<String?>(null)

    val importStepFlow: StateFlow<AddressSource> = step.asStateFlow()

    val progressFlow: StateFlow<Int?> = progress.asStateFlow()

    val errorFlow: StateFlow<String?> = error.asStateFlow()

    val current: StateFlow<AddressSource> = importStepFlow

    /** Pins the wallet at [index]. */
    fun select(index: Int) {
        progress.value = index
        step.value = AddressSource.IMPORTED
    }
}
