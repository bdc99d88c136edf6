package app.wind

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The composition's strings as the wind sheet reads them: [get] the string [id], [format] it with arguments. */
object StringResources {
    @Composable
    fun get(id: Int): String = stringResource(id)

    @Composable
    fun format(id: Int, vararg args: Any): String = stringResource(id, *args)
}
