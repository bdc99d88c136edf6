package app.grid

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The grid screens' fixed button contents. */
object GridComposables {
    /** The cancel button's label. */
    val cancelButton: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.cancel)) }

    /** The create button's content: the add icon (as gridScreen's floating button shows it). */
    @JvmField
    val lambdaCreateDialogContent: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null) }
}

/**
 * The create-grid dialog's submit: with the smart-mode range fetched, creates a grid on the pair
 * chosen in [optionsState] with the amount typed in [formState] (text that is no number counts
 * as 0); before the range is there it does nothing.
 */
class GridSubmitAction(
    private val viewModel: GridViewModel,
    private val formState: MutableState<*>,
    private val optionsState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val smartMode = viewModel.state.value.smartMode ?: return
        val symbol = optionsState.value as? String ?: return
        val amount = (formState.value as? String)?.toDoubleOrNull() ?: 0.0
        viewModel.viewModelScope.launch {
            viewModel.createGrid(symbol, smartMode.lowerPrice, smartMode.upperPrice, smartMode.gridLevels, amount)
        }
    }
}

/** The grid screen's plain actions, by kind: 0 opens the create dialog, any other kind closes it. */
class GridAction(private val viewModel: GridViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.showCreateDialog() else viewModel.hideCreateDialog()
    }
}
