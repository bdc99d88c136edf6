package app.wind

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The wind subscribe sheet's rows and slot contents (WindProductCardContent). */
object AppUtils2 {
    /** A label and its value on one row. */
    @Composable
    fun row(label: String, value: String) = WindScreens.WeightedTextRow(label, value)

    /** The fund password field's label. */
    val inputLabel: @Composable () -> Unit = { Text(stringResource(R.string.wind_label_fund_password)) }

    val secondaryButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wind_btn_cancel)) }

    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wind_btn_confirm)) }
}
