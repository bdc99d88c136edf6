package verify

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.wallet.binding.BindSuccessContent
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.BindWalletResponse

/** The account form's field labels (lowered: composer, flags) and its result page. */
object VerifyScreens {
    @JvmField val phoneLabel: (Any?, Any?) -> Any? = { _, _ -> Text(stringResource(R.string.binding_mobile_placeholder)); Unit }
    @JvmField val accountLabel: (Any?, Any?) -> Any? = { _, _ -> Text(stringResource(R.string.binding_email_placeholder)); Unit }
    @JvmField val codeLabel: (Any?, Any?) -> Any? = { _, _ -> Text(stringResource(R.string.binding_code_placeholder)); Unit }

    /** The linked account ([result]) and the page's done, as the link page shows them once linked; [onBack] leaves. */
    @Composable
    @JvmStatic
    fun ResultScreen(result: BindWalletResponse, onBack: () -> Unit, onDone: () -> Unit) {
        Column {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            BindSuccessContent(result)
            Button(onClick = onDone) { Text(stringResource(R.string.wc_confirm)) }
        }
    }
}
