package app.deposit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The deposit section's shared composable contents (DepositColumn). */
object DepositSingletons {
    /** The icon of the deposit address's action (copy). */
    val addressActionIcon: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
}
