package tasks

import androidx.datastore.preferences.core.edit
import app.chat2.ProAIChatViewModel
import app.chat2.proaiPrefs
import app.chat2.writeConfirmTrades
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A ProAI setting switched to [value], picked by [kind] (app.wallet4.ActionDispatcher3 variant 5).
 * 1: trade confirmation — the view model's flag, saved under its preference key.
 */
class ToggleTask(
    private val viewModel: ProAIChatViewModel,
    private val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                viewModel.enabled.value = value
                viewModel.context.proaiPrefs.edit { writeConfirmTrades(it, value) }
            }
            else -> throw IllegalArgumentException("ToggleTask kind $kind")
        }
    }
}
