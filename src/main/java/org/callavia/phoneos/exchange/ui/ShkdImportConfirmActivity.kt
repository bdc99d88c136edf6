/*
 * Shows a confirmation screen for a scanned exchange token: it verifies the token through the
 * exchange repository, shows the voucher's SHKD amount, and credits it once the user confirms.
 * `onCreate` takes the token from the intent extra and hands it to `ConfirmScreen`, which keeps
 * all screen state in Compose state. The flow is verify, then review, then confirm, then success,
 * with an error view if verification throws. The repository must be set before the screen's
 * effects run, so it is filled from a context-available listener registered in `init`.
 */
package org.callavia.phoneos.exchange.ui

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dagger.hilt.android.AndroidEntryPoint
import app.exchange.ExchangeRepo
import exchange.ExchangeVoucher
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors

@AndroidEntryPoint
class ShkdImportConfirmActivity : ComponentActivity() {

    /**
     * Declared as injected, but the value actually used is the one the `init` listener assigns.
     */
    @Inject
    lateinit var exchangeRepo: ExchangeRepo

    init {
        // Hilt's generated base injects when the context is available; this build injects by hand, as MainActivity does.
        addOnContextAvailableListener {
            // The context-available listener runs inside `super.onCreate`, so the field is set
            // before `setContent` can start `verify`. Reading it earlier would throw an
            // uninitialized-property error.
            exchangeRepo = (app.inject.ComponentManager(this).generatedComponent() as app.di3.AppComponent).exchangeRepositoryProvider.get() as ExchangeRepo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before `super.onCreate` so the window is drawn edge to edge from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The token comes only from the `exchange_token` string extra. Any other type or a missing
        // extra gives null.
        val exchangeToken = intent.getStringExtra("exchange_token")
        // With no token there is nothing to verify, so a toast is shown and the activity closes
        // before any content is set.
        if (exchangeToken == null) {
            Toast.makeText(this, "二维码无效", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        setContent {
            ConfirmScreen(token = exchangeToken, onBack = { finish() })
        }
    }

    /**
     * Renders exactly one of four views, picked by the `when` order below. Loading comes first,
     * then error, then success, then the voucher review. `isSuccess` is tested before `result`, so
     * after confirming, the success view replaces the review even though `result` stays set.
     */
    @Composable
    fun ConfirmScreen(token: String, onBack: () -> Unit) {
        // These are `remember`, not saved state. If the activity is recreated, for example on
        // rotation, everything resets and `verify` runs again.
        var isLoading by remember { mutableStateOf(true) }
        var error by remember { mutableStateOf<String?>(null) }
        var result by remember { mutableStateOf<ExchangeVoucher?>(null) }
        var isConfirming by remember { mutableStateOf(false) }
        var isSuccess by remember { mutableStateOf(false) }
        // Tied to the composition. Leaving the screen cancels any confirm still running.
        val coroutineScope = rememberCoroutineScope()

        // Validate the scanned token once per token value
        LaunchedEffect(token) {
            try {
                result = exchangeRepo.verify(token)
            } catch (e: Exception) {
                // A thrown exception's message becomes the error text. A message-less exception
                // falls back to the fixed Chinese text.
                error = e.message ?: "校验失败"
            }
            // Runs after both success and failure, so the spinner always ends and the `when` moves
            // on to either `error` or `result`.
            isLoading = false
        }

        Column(
            modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when {
                isLoading -> {
                    CircularProgressIndicator(color = LocalExchangeColors.current.accent)
                    Spacer(Modifier.height(Dimens.spaceLarge))
                    Text("正在校验...", color = LocalExchangeColors.current.textSecondary)
                }
                error != null -> {
                    Box(
                        modifier = Modifier.size(72.dp)
                            .background(LocalExchangeColors.current.errorBackground, RoundedCornerShape(36.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("⚠", fontSize = 32.sp)
                    }
                    Spacer(Modifier.height(Dimens.spaceMedium))
                    // `error` is already known to be non-null in this branch. The elvis only turns
                    // the delegated property into a non-null `String` for `Text`.
                    val errMsg = error ?: "校验失败"
                    Text(
                        errMsg,
                        color = LocalExchangeColors.current.textPrimary,
                        fontSize = FontSizes.body,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(28.dp))
                    // Back only closes the activity. There is no retry here, because re-verifying
                    // needs a new launch.
                    Button(
                        onClick = onBack,
                        modifier = Modifier.fillMaxWidth(1f).height(48.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = LocalExchangeColors.current.accent)
                    ) {
                        Text("返回")
                    }
                }
                isSuccess -> {
                    Box(
                        modifier = Modifier.size(72.dp)
                            .background(LocalExchangeColors.current.successBackground, RoundedCornerShape(36.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("🎉", fontSize = 32.sp)
                    }
                    Spacer(Modifier.height(Dimens.spaceMedium))
                    // The success view is reached only after confirming a non-null voucher, so the
                    // 0 default applies only if `result` were cleared.
                    val amount = result?.amount ?: 0
                    Text(
                        "已成功入账 $amount SHKD",
                        color = LocalExchangeColors.current.textPrimary,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(Dimens.spaceSmall))
                    Text(
                        "来自万物的礼物 · 链上确认 v3.4.2 同步",
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = FontSizes.caption,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(28.dp))
                    Button(
                        onClick = onBack,
                        modifier = Modifier.fillMaxWidth(1f).height(48.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = LocalExchangeColors.current.accent)
                    ) {
                        Text("完成")
                    }
                }
                // Reached only when verification succeeded and confirmation hasn't finished yet.
                result != null -> {
                    Text(
                        "万物 ✦ 探针手机",
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = FontSizes.label
                    )
                    Spacer(Modifier.height(Dimens.spaceSmall))
                    Text(
                        "来自万物的礼物",
                        color = LocalExchangeColors.current.textPrimary,
                        fontSize = FontSizes.body
                    )
                    Spacer(Modifier.height(Dimens.spaceLarge))
                    Box(
                        modifier = Modifier.fillMaxWidth(1f)
                            .background(LocalExchangeColors.current.cardBackground, RoundedCornerShape(20.dp))
                            .padding(28.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "+ ${result?.amount} SHKD",
                            color = LocalExchangeColors.current.accent,
                            fontSize = 36.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(Modifier.height(Dimens.spaceLarge))
                    Text(
                        "确认入账后, 您的探针钱包将记入 ${result?.amount} SHKD. 真链上入账由 ops 团队定时同步.",
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = FontSizes.caption,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(28.dp))
                    // Disables the button while a confirm is running, so one voucher can't be
                    // submitted twice by repeated taps. For example, a second tap during the first
                    // call is ignored until `finally` re-enables it.
                    val confirmEnabled = !isConfirming
                    Button(
                        onClick = {
                            val voucher = result
                            if (voucher != null) {
                                coroutineScope.launch {
                                    isConfirming = true
                                    try {
                                        exchangeRepo.confirm(voucher)
                                        // Setting this switches the `when` to the success branch
                                        // on the next recomposition.
                                        isSuccess = true
                                    } catch (e: Exception) {
                                        // On failure the user stays on the review view with the
                                        // button enabled again, so they can retry.
                                        Toast.makeText(this@ShkdImportConfirmActivity, e.message ?: "入账失败", Toast.LENGTH_SHORT).show()
                                    } finally {
                                        // In `finally` so the button is re-enabled after both
                                        // success and failure.
                                        isConfirming = false
                                    }
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(1f).height(50.dp),
                        enabled = confirmEnabled,
                        colors = ButtonDefaults.buttonColors(containerColor = LocalExchangeColors.current.accent)
                    ) {
                        Text(if (isConfirming) "入账中..." else "确认入账")
                    }
                    Spacer(Modifier.height(Dimens.spaceSmall))
                    // Cancel closes the activity without calling `confirm`.
                    TextButton(
                        onClick = onBack,
                        modifier = Modifier.fillMaxWidth(1f).height(44.dp)
                    ) {
                        Text("取消")
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
